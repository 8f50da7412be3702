/*
 * Looks up the fragment's views by id, stores fab on the fragment and wires both cards to its
 * onClick through debouncing listeners. unbind reverses all of this and can run only once.
 */
package com.zalvitro.fragment.user.signupdone;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.clans.fab.FloatingActionButton;
import com.zalvitro.R;

public class SignupDoneFragment_ViewBinding implements Unbinder {
  private SignupDoneFragment target;

  private View viewCompleteProfile;

  private View viewNotNow;

  public SignupDoneFragment_ViewBinding(final SignupDoneFragment target, final View source) {
    this.target = target;

    View view;
    // These lookups fail when the layout lacks the id, and the quoted text names the field or
    // method in the error.
    target.fab = Utils.findRequiredViewAsType(source, R.id.floatingActionButton_fr_signup_done, "field 'fab'", FloatingActionButton.class);
    view = Utils.findRequiredView(source, R.id.cv_fr_signup_done_complate_profile, "method 'onClick'");
    viewCompleteProfile = view;
    // The debouncing listener drops rapid repeat clicks, so a double tap does not start two
    // navigations.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(final View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.cv_fr_signup_done_not_now, "method 'onClick'");
    viewNotNow = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(final View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    SignupDoneFragment target = this.target;
    // A second unbind finds target null and throws instead of clearing the bindings twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fab = null;

    viewCompleteProfile.setOnClickListener(null);
    viewCompleteProfile = null;
    viewNotNow.setOnClickListener(null);
    viewNotNow = null;
  }
}
