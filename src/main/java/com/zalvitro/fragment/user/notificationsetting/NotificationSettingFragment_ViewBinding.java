/*
 * Connects NotificationSettingFragment to its layout. The constructor finds each annotated field's
 * view by id and stops with an error if a required view is missing or has the wrong type, and it
 * routes clicks on the toolbar back image to the fragment's onClick. unbind sets those fields to
 * null and removes the click listener, and calling it a second time throws.
 */
package com.zalvitro.fragment.user.notificationsetting;

import android.view.View;

import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalvitro.R;

public class NotificationSettingFragment_ViewBinding implements Unbinder {
  private NotificationSettingFragment target;

  /**
   * The back view is kept here so that unbind can remove its listener.
   */
  private View toolbarBackView;

  public NotificationSettingFragment_ViewBinding(final NotificationSettingFragment target,
      View source) {
    this.target = target;

    View view;
    target.switchCompatAll = Utils.findRequiredViewAsType(source, R.id.witchCompat_notif_setting_all, "field 'switchCompatAll'", SwitchCompat.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView_notificationSetting, "field 'recyclerView'", RecyclerView.class);
    target.switchCompatEmail = Utils.findRequiredViewAsType(source, R.id.switchCompat_row_setting_email, "field 'switchCompatEmail'", SwitchCompat.class);
    target.switchCompatSMS = Utils.findRequiredViewAsType(source, R.id.switchCompat_row_setting_sms, "field 'switchCompatSMS'", SwitchCompat.class);
    target.switchCompatTelegram = Utils.findRequiredViewAsType(source, R.id.switchCompat_row_setting_telegram, "field 'switchCompatTelegram'", SwitchCompat.class);
    view = Utils.findRequiredView(source, R.id.imageview_toolbar_setting_back, "method 'onClick'");
    toolbarBackView = view;
    // A debouncing listener ignores rapid repeated taps on the back image.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    NotificationSettingFragment target = this.target;
    // A second unbind finds target already null and throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.switchCompatAll = null;
    target.recyclerView = null;
    target.switchCompatEmail = null;
    target.switchCompatSMS = null;
    target.switchCompatTelegram = null;

    toolbarBackView.setOnClickListener(null);
    toolbarBackView = null;
  }
}
