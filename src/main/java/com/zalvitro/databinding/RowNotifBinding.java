/*
 * Maps the row_notif layout onto typed, final fields so callers reach its eight child views
 * without searching again. Both inflate methods end in bind, and bind can also take a view
 * inflated elsewhere. bind resolves every child once and passes them, with the root, to the
 * private constructor.
 */
package com.zalvitro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zalvitro.R;

public final class RowNotifBinding implements ViewBinding {
  /**
   * bind casts the incoming view to ConstraintLayout, so a layout whose root is another type fails
   * there with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout consLayout;

  @NonNull
  public final ImageView ivClock;

  @NonNull
  public final ImageView ivNotif;

  @NonNull
  public final LinearLayout lHeader;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  private RowNotifBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout consLayout,
      @NonNull ImageView ivClock, @NonNull ImageView ivNotif, @NonNull LinearLayout lHeader,
      @NonNull TextView tvDate, @NonNull TextView tvDes, @NonNull TextView tvTime,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.consLayout = consLayout;
    this.ivClock = ivClock;
    this.ivNotif = ivNotif;
    this.lHeader = lHeader;
    this.tvDate = tvDate;
    this.tvDes = tvDes;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  /**
   * The return type narrows the interface's View so callers get the ConstraintLayout without a
   * cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowNotifBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflater builds no container layout params for the root until it
    // is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowNotifBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here because inflating with it true would return the parent, not the
    // row root, and bind would then search and cast the wrong view. Attaching is done by hand
    // below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.row_notif, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowNotifBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // Each step sets missingId before its lookup, so a break leaves it naming the first view not
    // found. If iv_clock is missing, consLayout is found, the next check breaks and the message
    // ends in ivClock; later ids go unsearched.
    missingId: {
      id = R.id.cons_layout;
      missingId = "consLayout";
      ConstraintLayout consLayout = rootView.findViewById(id);
      if (consLayout == null) {
        break missingId;
      }

      id = R.id.iv_clock;
      missingId = "ivClock";
      ImageView ivClock = rootView.findViewById(id);
      if (ivClock == null) {
        break missingId;
      }

      id = R.id.iv_notif;
      missingId = "ivNotif";
      ImageView ivNotif = rootView.findViewById(id);
      if (ivNotif == null) {
        break missingId;
      }

      id = R.id.l_header;
      missingId = "lHeader";
      LinearLayout lHeader = rootView.findViewById(id);
      if (lHeader == null) {
        break missingId;
      }

      id = R.id.tv_date;
      missingId = "tvDate";
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_des;
      missingId = "tvDes";
      TextView tvDes = rootView.findViewById(id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tv_time;
      missingId = "tvTime";
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      missingId = "tvTitle";
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new RowNotifBinding((ConstraintLayout) rootView, consLayout, ivClock, ivNotif,
          lHeader, tvDate, tvDes, tvTime, tvTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
