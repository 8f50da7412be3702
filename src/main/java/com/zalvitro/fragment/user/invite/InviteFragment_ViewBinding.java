/*
 * Attaches the invite fragment to its inflated layout. The constructor looks up each required
 * view, writes six fields on the fragment, and puts a debouncing click listener on five views,
 * each forwarding to the fragment's onClick. The back button and the submit button are kept only
 * in fields here and are never set on the fragment. unbind clears the fragment's fields and every
 * listener, so the views no longer call back into the fragment.
 */
package com.zalvitro.fragment.user.invite;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalvitro.R;
import com.zalvitro.customview.CustomTextView;
import com.rengwuxian.materialedittext.MaterialEditText;

public class InviteFragment_ViewBinding implements Unbinder {
  private InviteFragment target;

  /**
   * Each of these fields holds a view that carries a listener, so unbind can remove it.
   */
  private View view2131362415;

  private View view2131362418;

  private View view2131363203;

  private View view2131362361;

  private View view2131362417;

  @UiThread
  public InviteFragment_ViewBinding(final InviteFragment target, View source) {
    this.target = target;

    View view;
    // The code label gets both a fragment field and a listener, even though the fragment's onClick
    // has no case for its id.
    view = Utils.findRequiredView(source, R.id.fragment_invite_code, "field 'codeTv' and method 'onClick'");
    target.codeTv = Utils.castView(view, R.id.fragment_invite_code, "field 'codeTv'", TextView.class);
    view2131362415 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views that have no click handler are only looked up and assigned, with no listener and no
    // field in this class.
    target.inviteFriendsCodeEt = Utils.findRequiredViewAsType(source, R.id.fragment_invite_friends_code, "field 'inviteFriendsCodeEt'", MaterialEditText.class);
    // Assigned as a plain View, so no cast type is given.
    target.saveTarget = Utils.findRequiredView(source, R.id.fragment_invite_save_target, "field 'saveTarget'");
    view = Utils.findRequiredView(source, R.id.fragment_invite_invited_list, "field 'invitedList' and method 'onClick'");
    target.invitedList = view;
    view2131362418 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.shareBtn, "field 'shareButton' and method 'onClick'");
    target.shareButton = view;
    view2131363203 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.inviteText = Utils.findRequiredViewAsType(source, R.id.inviteText, "field 'inviteText'", CustomTextView.class);
    view = Utils.findRequiredView(source, R.id.fragment_back, "method 'onClick'");
    view2131362361 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_invite_friends_code_submit, "method 'onClick'");
    view2131362417 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    InviteFragment target = this.target;
    // Throws on a second call because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.codeTv = null;
    target.inviteFriendsCodeEt = null;
    target.saveTarget = null;
    target.invitedList = null;
    target.shareButton = null;
    target.inviteText = null;

    // Listeners are removed from the same five views they were set on in the constructor.
    view2131362415.setOnClickListener(null);
    view2131362415 = null;
    view2131362418.setOnClickListener(null);
    view2131362418 = null;
    view2131363203.setOnClickListener(null);
    view2131363203 = null;
    view2131362361.setOnClickListener(null);
    view2131362361 = null;
    view2131362417.setOnClickListener(null);
    view2131362417 = null;
  }
}
