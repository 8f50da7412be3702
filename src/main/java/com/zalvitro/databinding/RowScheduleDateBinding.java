package com.zalvitro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zalvitro.R;
import com.zalvitro.customview.CustomTextViewBold;

/**
 * A view Binding object that can be used to access an inflated view in a safe way.
 * <p>
 * Provides direct references to all Views with IDs in the associated layout file.
 * Use {@link #inflate} or {@link #bind} to create an instance.
 */
public final class RowScheduleDateBinding implements ViewBinding {
  /**
   * bind casts the supplied root to ConstraintLayout, so any other root class fails there.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivDateIcon;

  @NonNull
  public final CustomTextViewBold tvDateTitle;

  private RowScheduleDateBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivDateIcon,
      @NonNull CustomTextViewBold tvDateTitle) {
    this.rootView = rootView;
    this.ivDateIcon = ivDateIcon;
    this.tvDateTitle = tvDateTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowScheduleDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowScheduleDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets false so it returns the row. With a non-null parent, it still supplies
    // LayoutParams before addView attaches the row.
    View root = inflater.inflate(R.layout.row_schedule_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires iv_dateIcon and then tv_dateTitle. If the icon is missing, the title is never looked
   * up.
   */
  @NonNull
  public static RowScheduleDateBinding bind(@NonNull View rootView) {
    // Views are looked up in order; the first missing one is reported by its field name.
    int id;
    String missingId;
    missingId: {
      id = R.id.iv_dateIcon;
      missingId = "ivDateIcon";
      ImageView ivDateIcon = (ImageView) rootView.findViewById(id);
      if (ivDateIcon == null) {
        break missingId;
      }

      id = R.id.tv_dateTitle;
      missingId = "tvDateTitle";
      CustomTextViewBold tvDateTitle = (CustomTextViewBold) rootView.findViewById(id);
      if (tvDateTitle == null) {
        break missingId;
      }

      // Reached only after both views were found. rootView must be a ConstraintLayout.
      return new RowScheduleDateBinding((ConstraintLayout) rootView, ivDateIcon, tvDateTitle);
    }
    // missingId names the first of the two views that was not found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
