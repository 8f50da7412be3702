/*
 * Connects an AboutFragment to its inflated view. The constructor looks up six views by id and
 * assigns them straight into the fragment's fields. It also hooks seven clickable views to the
 * fragment's onClick through debouncing listeners. Each clickable view is kept here so that unbind
 * can remove its listener and drop the reference. target also serves as the marker that unbind has
 * not yet run.
 */
package com.zalvitro.fragment.about;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalvitro.R;
import com.zalvitro.customview.CustomTextView;
import com.zalvitro.customview.CustomTextViewBold;

public class AboutFragment_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and the first unbind; unbind checks it to reject a second
   * call.
   */
  private AboutFragment target;

  private View updateClickView;

  private View backClickView;

  private View telegramClickView;

  private View instagramClickView;

  private View webClickView;

  private View emailTargetClickView;

  private View contactSupportClickView;

  @UiThread
  public AboutFragment_ViewBinding(final AboutFragment target, View source) {
    this.target = target;

    View view;
    // If the id is absent or the view has another type, the lookup fails with an exception, and
    // the quoted text names the field in its message.
    target.emailTv = Utils.findRequiredViewAsType(source, R.id.fragment_about_email_tv, "field 'emailTv'", CustomTextView.class);
    target.descTv = Utils.findRequiredViewAsType(source, R.id.fragment_about_desc, "field 'descTv'", CustomTextViewBold.class);
    target.versionTv = Utils.findRequiredViewAsType(source, R.id.fragment_about_version, "field 'versionTv'", CustomTextView.class);
    // The update control is both a field and a click target, so a single lookup serves both, and
    // the description names the field and the method.
    view = Utils.findRequiredView(source, R.id.fragment_about_update, "field 'updateTv' and method 'onClick'");
    target.updateTv = view;
    updateClickView = view;
    // Repeated clicks in quick succession are ignored by the debouncing listener, so one tap
    // reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.copyRightTv = Utils.findRequiredViewAsType(source, R.id.fragment_about_copy_right_tv, "field 'copyRightTv'", CustomTextView.class);
    target.phoneNumber = Utils.findRequiredViewAsType(source, R.id.fragment_about_phone_number, "field 'phoneNumber'", CustomTextViewBold.class);
    // Back and the remaining targets are click-only. The fragment has no field for them, so only
    // these holders keep the views for unbind.
    view = Utils.findRequiredView(source, R.id.fragment_back, "method 'onClick'");
    backClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_about_telegram, "method 'onClick'");
    telegramClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_about_instagram, "method 'onClick'");
    instagramClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_about_web, "method 'onClick'");
    webClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_about_email_target, "method 'onClick'");
    emailTargetClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_about_contact_support_target, "method 'onClick'");
    contactSupportClickView = view;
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
    AboutFragment target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the rest, so a repeated call is rejected even if a later step
    // fails.
    this.target = null;

    target.emailTv = null;
    target.descTv = null;
    target.versionTv = null;
    target.updateTv = null;
    target.copyRightTv = null;
    target.phoneNumber = null;

    // Each listener captured target, so clearing the listeners releases the fragment from views
    // that may outlive it.
    updateClickView.setOnClickListener(null);
    updateClickView = null;
    backClickView.setOnClickListener(null);
    backClickView = null;
    telegramClickView.setOnClickListener(null);
    telegramClickView = null;
    instagramClickView.setOnClickListener(null);
    instagramClickView = null;
    webClickView.setOnClickListener(null);
    webClickView = null;
    emailTargetClickView.setOnClickListener(null);
    emailTargetClickView = null;
    contactSupportClickView.setOnClickListener(null);
    contactSupportClickView = null;
  }
}
