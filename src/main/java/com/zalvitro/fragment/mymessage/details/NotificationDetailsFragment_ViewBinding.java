/*
 * Looks up the three display views of a NotificationDetailsFragment by id and sends clicks on the
 * toolbar back button to its onclick method. unbind clears those fields and removes the click
 * listener, so the released view no longer refers back to the fragment.
 */
package com.zalvitro.fragment.mymessage.details;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalvitro.R;
import com.zalvitro.customview.CustomImageView;
import com.zalvitro.customview.CustomTextView;
import com.zalvitro.customview.CustomTextViewBold;

public class NotificationDetailsFragment_ViewBinding implements Unbinder {
  private NotificationDetailsFragment target;

  /**
   * The back button is kept here only so unbind can detach its listener.
   */
  private View btnToolbarBack;

  public NotificationDetailsFragment_ViewBinding(final NotificationDetailsFragment target,
      View source) {
    this.target = target;

    View view;
    target.tvDescription = Utils.findRequiredViewAsType(source, R.id.textView_notification_details, "field 'tvDescription'", CustomTextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_notification_title, "field 'tvTitle'", CustomTextViewBold.class);
    target.image = Utils.findRequiredViewAsType(source, R.id.image_notification_details, "field 'image'", CustomImageView.class);
    view = Utils.findRequiredView(source, R.id.btn_notification_details_toolbar_back, "method 'onclick'");
    btnToolbarBack = view;
    // The debouncing listener ignores clicks that arrive right after one it has just passed on, so
    // rapid repeated taps reach onclick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onclick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    NotificationDetailsFragment target = this.target;
    // Calling unbind twice throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDescription = null;
    target.tvTitle = null;
    target.image = null;

    btnToolbarBack.setOnClickListener(null);
    btnToolbarBack = null;
  }
}
