/*
 * Binds the dialog_schedule_list layout, rooted in a RelativeLayout, to its RecyclerView and its
 * bold header text. Callers inflate through either inflate method or give bind an existing root.
 * bind finds the list first, then the header, and throws naming whichever is absent first.
 */
package com.zalvitro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zalvitro.R;
import com.zalvitro.customview.CustomTextViewBold;

public final class DialogScheduleListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView rvScheduleDates;

  @NonNull
  public final CustomTextViewBold tvHeaderTitle;

  private DialogScheduleListBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView rvScheduleDates, @NonNull CustomTextViewBold tvHeaderTitle) {
    this.rootView = rootView;
    this.rvScheduleDates = rvScheduleDates;
    this.tvHeaderTitle = tvHeaderTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogScheduleListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is detached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogScheduleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so it returns the RelativeLayout root that bind casts. When
    // attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.dialog_schedule_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogScheduleListBinding bind(@NonNull View rootView) {
    // The field name of the view being looked up is kept to report a missing one.
    int id;
    String missingId;
    // If rv_scheduleDates is missing, the first check breaks at once and the header is never
    // looked up, so the error names rvScheduleDates even when both views are absent.
    missingId: {
      id = R.id.rv_scheduleDates;
      missingId = "rvScheduleDates";
      RecyclerView rvScheduleDates = rootView.findViewById(id);
      if (rvScheduleDates == null) {
        break missingId;
      }

      id = R.id.tv_headerTitle;
      missingId = "tvHeaderTitle";
      CustomTextViewBold tvHeaderTitle = rootView.findViewById(id);
      if (tvHeaderTitle == null) {
        break missingId;
      }

      // A root of any class other than RelativeLayout makes this cast throw ClassCastException.
      return new DialogScheduleListBinding((RelativeLayout) rootView, rvScheduleDates,
          tvHeaderTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
