/*
 * Binds the row_notificaton_setting layout, rooted in a CustomCardView, to a switch and a title
 * field. bind looks up both children once, in order, and either builds the instance or throws
 * naming the first missing one. The inflate overloads are thin wrappers that load the layout
 * first.
 */
package com.zalvitro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;

import com.zalvitro.R;
import com.zalvitro.customview.CustomCardView;
import com.zalvitro.customview.CustomTextView;

public final class RowNotificatonSettingBinding implements ViewBinding {
  @NonNull
  private final CustomCardView rootView;

  /**
   * A SwitchCompat from androidx appcompat; the layout must declare this id with that class or a
   * subclass for the lookup's cast to pass.
   */
  @NonNull
  public final SwitchCompat switchCompatRowSetting;

  @NonNull
  public final CustomTextView tvRowNotifSettingTitle;

  private RowNotificatonSettingBinding(@NonNull CustomCardView rootView,
      @NonNull SwitchCompat switchCompatRowSetting,
      @NonNull CustomTextView tvRowNotifSettingTitle) {
    this.rootView = rootView;
    this.switchCompatRowSetting = switchCompatRowSetting;
    this.tvRowNotifSettingTitle = tvRowNotifSettingTitle;
  }

  @Override
  @NonNull
  public CustomCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowNotificatonSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, leaving the root without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowNotificatonSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_notificaton_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowNotificatonSettingBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    missingId: {
      id = R.id.switchCompat_row_setting;
      missingId = "switchCompatRowSetting";
      SwitchCompat switchCompatRowSetting = rootView.findViewById(id);
      if (switchCompatRowSetting == null) {
        break missingId;
      }

      id = R.id.tv_row_notif_setting_title;
      missingId = "tvRowNotifSettingTitle";
      CustomTextView tvRowNotifSettingTitle = rootView.findViewById(id);
      if (tvRowNotifSettingTitle == null) {
        break missingId;
      }

      return new RowNotificatonSettingBinding((CustomCardView) rootView, switchCompatRowSetting,
          tvRowNotifSettingTitle);
    }
    // Reached only by a break, so missingId always holds the field name set just before the failed
    // lookup, for example tvRowNotifSettingTitle when only the switch was found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
