package com.zalvitro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zalvitro.R;
import com.zalvitro.customview.CustomCheckBox;

/**
 * The Item filter brand binding.
 */
public final class ItemFilterBrandBinding implements ViewBinding {
  /**
   * Top-level ConstraintLayout of the layout. bind casts the root to it without checking.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The Ch brand.
   */
  @NonNull
  public final CustomCheckBox chBrand;

  private ItemFilterBrandBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomCheckBox chBrand) {
    this.rootView = rootView;
    this.chBrand = chBrand;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate item filter brand binding.
   *
   * @param inflater the inflater
   *
   * @return the item filter brand binding
   */
  @NonNull
  public static ItemFilterBrandBinding inflate(@NonNull LayoutInflater inflater) {
    // The view comes back detached, and its layout parameters are not resolved against any parent.
    return inflate(inflater, null, false);
  }

  /**
   * Inflate item filter brand binding.
   *
   * @param inflater   the inflater
   * @param parent     the parent
   * @param attachToParent the attach to parent
   *
   * @return the item filter brand binding
   */
  @NonNull
  public static ItemFilterBrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters during inflation. The view is added only when
    // attachToParent is true, and a null parent then throws NullPointerException.
    View root = inflater.inflate(R.layout.item_filter_brand, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind item filter brand binding.
   *
   * @param rootView the root view
   *
   * @return the item filter brand binding
   */
  @NonNull
  public static ItemFilterBrandBinding bind(@NonNull View rootView) {
    // Field name of the first required view that is missing.
    String missingId;
    // With one required view, the only possible failure message ends in "chBrand".
    missingId: {
      missingId = "chBrand";
      CustomCheckBox chBrand = rootView.findViewById(R.id.ch_brand);
      if (chBrand == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a ConstraintLayout.
      return new ItemFilterBrandBinding((ConstraintLayout) rootView, chBrand);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
