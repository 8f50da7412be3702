/*
 * Gives typed access to the three child views of the row_notification layout, whose root is a
 * CustomLinearLayout. Inflation and binding follow one path: the inflate overloads load the layout
 * and call bind, which looks each child up once and builds the instance through the private
 * constructor.
 */
package com.zalvitro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalvitro.R;
import com.zalvitro.customview.CustomImageView;
import com.zalvitro.customview.CustomLinearLayout;
import com.zalvitro.customview.CustomTextView;

public final class RowNotificationBinding implements ViewBinding {
  /**
   * Held as CustomLinearLayout; the cast in bind requires the layout root to be that class or a
   * subclass.
   */
  @NonNull
  private final CustomLinearLayout rootView;

  @NonNull
  public final CustomImageView btnRowNotificationDelete;

  @NonNull
  public final CustomTextView textViewRowNotificationDate;

  @NonNull
  public final CustomTextView tvRowTitleNotification;

  private RowNotificationBinding(@NonNull CustomLinearLayout rootView,
      @NonNull CustomImageView btnRowNotificationDelete,
      @NonNull CustomTextView textViewRowNotificationDate,
      @NonNull CustomTextView tvRowTitleNotification) {
    this.rootView = rootView;
    this.btnRowNotificationDelete = btnRowNotificationDelete;
    this.textViewRowNotificationDate = textViewRowNotificationDate;
    this.tvRowTitleNotification = tvRowTitleNotification;
  }

  @Override
  @NonNull
  public CustomLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the returned view as the row root even when a parent is
    // given, so bind receives the right view.
    View root = inflater.inflate(R.layout.row_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowNotificationBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // Lookups run in field order and stop at the first null, so a row lacking all three views
    // reports only btnRowNotificationDelete.
    missingId: {
      id = R.id.btn_row_notification_delete;
      missingId = "btnRowNotificationDelete";
      // findViewById searches rootView and its descendants, and its result is cast to the declared
      // type. A view with this id but of another class therefore throws ClassCastException rather
      // than breaking out.
      CustomImageView btnRowNotificationDelete = rootView.findViewById(id);
      if (btnRowNotificationDelete == null) {
        break missingId;
      }

      id = R.id.textView_row_notification_date;
      missingId = "textViewRowNotificationDate";
      CustomTextView textViewRowNotificationDate = rootView.findViewById(id);
      if (textViewRowNotificationDate == null) {
        break missingId;
      }

      id = R.id.tv_row_title_notification;
      missingId = "tvRowTitleNotification";
      CustomTextView tvRowTitleNotification = rootView.findViewById(id);
      if (tvRowTitleNotification == null) {
        break missingId;
      }

      return new RowNotificationBinding((CustomLinearLayout) rootView, btnRowNotificationDelete,
          textViewRowNotificationDate, tvRowTitleNotification);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
