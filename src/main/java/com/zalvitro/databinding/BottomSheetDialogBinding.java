/*
 * Binds the layout R.layout.bottom_sheet_dialog, whose root is a LinearLayout, to a button, an
 * image and four text views. The inflate overloads create the tree and pass its root to bind. bind
 * finds each child by id in a fixed order and fails fast with a NullPointerException on the first
 * absent one. Unlike the ConstraintLayout-based bindings, getRoot here returns a LinearLayout, and
 * bind casts the root to that type.
 */
package com.zalvitro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalvitro.R;

public final class BottomSheetDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnClose;

  @NonNull
  public final ImageView ivClock;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so only bind creates instances, and it does so after all six child views have been
   * found non-null.
   */
  private BottomSheetDialogBinding(@NonNull LinearLayout rootView, @NonNull Button btnClose,
      @NonNull ImageView ivClock, @NonNull TextView tvDate, @NonNull TextView tvDes,
      @NonNull TextView tvTime, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.ivClock = ivClock;
    this.tvDate = tvDate;
    this.tvDes = tvDes;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, giving the caller a detached tree for a dialog.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is fixed to false so that the inflater returns the layout's own LinearLayout root,
    // not the parent.
    View root = inflater.inflate(R.layout.bottom_sheet_dialog, parent, false);
    if (attachToParent) {
      // Attaching by hand needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the field name of the first view that is not found.
    String missingId;
    missingId: {
      missingId = "btnClose";
      // Lookup order is btnClose, ivClock, tvDate, tvDes, tvTime, tvTitle. The first null decides
      // the name in the error.
      Button btnClose = rootView.findViewById(R.id.btn_close);
      if (btnClose == null) {
        break missingId;
      }

      missingId = "ivClock";
      ImageView ivClock = rootView.findViewById(R.id.iv_clock);
      if (ivClock == null) {
        break missingId;
      }

      missingId = "tvDate";
      TextView tvDate = rootView.findViewById(R.id.tv_date);
      if (tvDate == null) {
        break missingId;
      }

      missingId = "tvDes";
      TextView tvDes = rootView.findViewById(R.id.tv_des);
      if (tvDes == null) {
        break missingId;
      }

      missingId = "tvTime";
      TextView tvTime = rootView.findViewById(R.id.tv_time);
      if (tvTime == null) {
        break missingId;
      }

      missingId = "tvTitle";
      TextView tvTitle = rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed. The cast throws ClassCastException if the root
      // is not a LinearLayout.
      return new BottomSheetDialogBinding((LinearLayout) rootView, btnClose, ivClock, tvDate, tvDes,
          tvTime, tvTitle);
    }
    // Example: if tv_time is missing, btnClose through tvDes are found, missingId is tvTime, and
    // the exception message ends with tvTime.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
