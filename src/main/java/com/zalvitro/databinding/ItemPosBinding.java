package com.zalvitro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zalvitro.R;
import com.zalvitro.customview.CustomTextView;

/**
 * The Item pos binding.
 */
public final class ItemPosBinding implements ViewBinding {
  /**
   * Top-level ConstraintLayout. bind casts the root to it, so a different root type throws
   * ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The Cb selectable.
   */
  @NonNull
  public final CheckBox cbSelectable;

  /**
   * The Iv pos image.
   */
  @NonNull
  public final ImageView ivPosImage;

  /**
   * The Tv pos title.
   */
  @NonNull
  public final CustomTextView tvPosTitle;

  private ItemPosBinding(@NonNull ConstraintLayout rootView, @NonNull CheckBox cbSelectable,
      @NonNull ImageView ivPosImage, @NonNull CustomTextView tvPosTitle) {
    this.rootView = rootView;
    this.cbSelectable = cbSelectable;
    this.ivPosImage = ivPosImage;
    this.tvPosTitle = tvPosTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate item pos binding.
   *
   * @param inflater the inflater
   *
   * @return the item pos binding
   */
  @NonNull
  public static ItemPosBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the view is returned detached with unresolved layout parameters.
    return inflate(inflater, null, false);
  }

  /**
   * Inflate item pos binding.
   *
   * @param inflater   the inflater
   * @param parent     the parent
   * @param attachToParent the attach to parent
   *
   * @return the item pos binding
   */
  @NonNull
  public static ItemPosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout parameters here. It is attached below only on request, and a
    // null parent with attachToParent true throws NullPointerException.
    View root = inflater.inflate(R.layout.item_pos, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind item pos binding.
   *
   * @param rootView the root view
   *
   * @return the item pos binding
   */
  @NonNull
  public static ItemPosBinding bind(@NonNull View rootView) {
    // Field name of the first required view that is missing.
    String missingId;
    // missingId is updated before each of the three lookups, so the exception names the first one
    // not found.
    missingId: {
      missingId = "cbSelectable";
      CheckBox cbSelectable = rootView.findViewById(R.id.cb_selectable);
      if (cbSelectable == null) {
        break missingId;
      }

      missingId = "ivPosImage";
      ImageView ivPosImage = rootView.findViewById(R.id.iv_posImage);
      if (ivPosImage == null) {
        break missingId;
      }

      missingId = "tvPosTitle";
      CustomTextView tvPosTitle = rootView.findViewById(R.id.tv_posTitle);
      if (tvPosTitle == null) {
        break missingId;
      }

      // Reached only when the checkbox, image and title were all found.
      return new ItemPosBinding((ConstraintLayout) rootView, cbSelectable, ivPosImage, tvPosTitle);
    }
    // For example, "Missing required view with ID: tvPosTitle" when only the title is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
