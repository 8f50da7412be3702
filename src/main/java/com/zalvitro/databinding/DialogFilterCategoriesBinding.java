/*
 * Wraps the views of the dialog_filter_categories layout so callers reach them as typed fields
 * instead of repeated lookups. Either inflate overload builds the view tree and passes its root to
 * bind. bind finds the top card, back image, category list and set-filter text by ID and hands
 * them, with the root, to the private constructor, so all five references are fixed once and never
 * null.
 */
package com.zalvitro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zalvitro.R;
import com.zalvitro.customview.CustomTextViewBold;

public final class DialogFilterCategoriesBinding implements ViewBinding {
  /**
   * Root of the inflated tree, exposed only through getRoot; bind requires it to be a
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cvTopContainer;

  @NonNull
  public final ImageView ivBackButton;

  @NonNull
  public final RecyclerView rvCategories;

  @NonNull
  public final CustomTextViewBold tvSetFilterButton;

  private DialogFilterCategoriesBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView cvTopContainer, @NonNull ImageView ivBackButton,
      @NonNull RecyclerView rvCategories, @NonNull CustomTextViewBold tvSetFilterButton) {
    this.rootView = rootView;
    this.cvTopContainer = cvTopContainer;
    this.ivBackButton = ivBackButton;
    this.rvCategories = rvCategories;
    this.tvSetFilterButton = tvSetFilterButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFilterCategoriesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no container supplies layout params and the root stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFilterCategoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, so the parent only supplies layout params
    // here; attachToParent true needs a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.dialog_filter_categories, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFilterCategoriesBinding bind(@NonNull View rootView) {
    // Holds the name of the view being looked up, reported if it is missing.
    String missingId;
    // Each lookup records its name first, so a break leaves the name of the first view not found;
    // if rv_categories is absent, the message reads "Missing required view with ID: rvCategories".
    missingId: {
      missingId = "cvTopContainer";
      CardView cvTopContainer = rootView.findViewById(R.id.cv_topContainer);
      if (cvTopContainer == null) {
        break missingId;
      }

      missingId = "ivBackButton";
      ImageView ivBackButton = rootView.findViewById(R.id.iv_backButton);
      if (ivBackButton == null) {
        break missingId;
      }

      missingId = "rvCategories";
      RecyclerView rvCategories = rootView.findViewById(R.id.rv_categories);
      if (rvCategories == null) {
        break missingId;
      }

      missingId = "tvSetFilterButton";
      CustomTextViewBold tvSetFilterButton = rootView.findViewById(R.id.tv_setFilterButton);
      if (tvSetFilterButton == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed; the cast throws ClassCastException if the root
      // is not a RelativeLayout.
      return new DialogFilterCategoriesBinding((RelativeLayout) rootView, cvTopContainer,
          ivBackButton, rvCategories, tvSetFilterButton);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
