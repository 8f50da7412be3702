package com.zalvitro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zalvitro.R;
import com.zalvitro.customview.CustomLinearLayout;
import com.zalvitro.customview.CustomTextViewBold;

/**
 * The Item special offer binding.
 */
public final class ItemSpecialOfferBinding implements ViewBinding {
  /**
   * Top-level ConstraintLayout. bind casts the root to it, so any other root type throws
   * ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The Ll show on home more.
   */
  @NonNull
  public final CustomLinearLayout llShowOnHomeMore;

  /**
   * The Recycler view product show on home page.
   */
  @NonNull
  public final RecyclerView recyclerViewProductShowOnHomePage;

  /**
   * The Tv show on home page title.
   */
  @NonNull
  public final CustomTextViewBold tvShowOnHomePageTitle;

  private ItemSpecialOfferBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomLinearLayout llShowOnHomeMore,
      @NonNull RecyclerView recyclerViewProductShowOnHomePage,
      @NonNull CustomTextViewBold tvShowOnHomePageTitle) {
    this.rootView = rootView;
    this.llShowOnHomeMore = llShowOnHomeMore;
    this.recyclerViewProductShowOnHomePage = recyclerViewProductShowOnHomePage;
    this.tvShowOnHomePageTitle = tvShowOnHomePageTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate item special offer binding.
   *
   * @param inflater the inflater
   *
   * @return the item special offer binding
   */
  @NonNull
  public static ItemSpecialOfferBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached view whose XML layout parameters are not resolved against a parent.
    return inflate(inflater, null, false);
  }

  /**
   * Inflate item special offer binding.
   *
   * @param inflater   the inflater
   * @param parent     the parent
   * @param attachToParent the attach to parent
   *
   * @return the item special offer binding
   */
  @NonNull
  public static ItemSpecialOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters during inflation. addView attaches the view
    // when attachToParent is true and throws NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.item_special_offer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind item special offer binding.
   *
   * @param rootView the root view
   *
   * @return the item special offer binding
   */
  @NonNull
  public static ItemSpecialOfferBinding bind(@NonNull View rootView) {
    // Field name of the first required view that is missing.
    String missingId;
    // Each lookup records its field name before searching, so a break reports the first missing
    // view of the three.
    missingId: {
      missingId = "llShowOnHomeMore";
      CustomLinearLayout llShowOnHomeMore = rootView.findViewById(R.id.ll_show_on_home_more);
      if (llShowOnHomeMore == null) {
        break missingId;
      }

      missingId = "recyclerViewProductShowOnHomePage";
      // The resource ID mixes camel case and underscores. The field name is the camel-cased form
      // of that ID.
      RecyclerView recyclerViewProductShowOnHomePage =
          rootView.findViewById(R.id.recyclerView_product_showOnHomePage);
      if (recyclerViewProductShowOnHomePage == null) {
        break missingId;
      }

      missingId = "tvShowOnHomePageTitle";
      CustomTextViewBold tvShowOnHomePageTitle =
          rootView.findViewById(R.id.tv_show_on_home_page_title);
      if (tvShowOnHomePageTitle == null) {
        break missingId;
      }

      // Reached only when the more link, the list and the title were all found.
      return new ItemSpecialOfferBinding((ConstraintLayout) rootView, llShowOnHomeMore,
          recyclerViewProductShowOnHomePage, tvShowOnHomePageTitle);
    }
    // For example, "Missing required view with ID: recyclerViewProductShowOnHomePage" when the
    // list is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
