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
 * The Item filter category binding.
 */
public final class ItemFilterCategoryBinding implements ViewBinding {
  /**
   * Top-level ConstraintLayout of the layout. bind casts the root to it without a type check.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The Ch category.
   */
  @NonNull
  public final CustomCheckBox chCategory;

  private ItemFilterCategoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomCheckBox chCategory) {
    this.rootView = rootView;
    this.chCategory = chCategory;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate item filter category binding.
   *
   * @param inflater the inflater
   *
   * @return the item filter category binding
   */
  @NonNull
  public static ItemFilterCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached result; with no parent, the XML layout parameters are not resolved.
    return inflate(inflater, null, false);
  }

  /**
   * Inflate item filter category binding.
   *
   * @param inflater   the inflater
   * @param parent     the parent
   * @param attachToParent the attach to parent
   *
   * @return the item filter category binding
   */
  @NonNull
  public static ItemFilterCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false lets the parent supply layout parameters without adding
    // the view. addView then attaches it on request and throws NullPointerException for a null
    // parent.
    View root = inflater.inflate(R.layout.item_filter_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind item filter category binding.
   *
   * @param rootView the root view
   *
   * @return the item filter category binding
   */
  @NonNull
  public static ItemFilterCategoryBinding bind(@NonNull View rootView) {
    // Field name of the first required view that is missing.
    String missingId;
    // With a single required view, a failure always names "chCategory".
    missingId: {
      missingId = "chCategory";
      CustomCheckBox chCategory = rootView.findViewById(R.id.ch_category);
      if (chCategory == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a ConstraintLayout.
      return new ItemFilterCategoryBinding((ConstraintLayout) rootView, chCategory);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
