/*
 * Wraps the row_show_on_homepage layout, a CustomFrameLayout root with a CustomLinearLayout, a
 * RecyclerView and a bold title inside. Either inflate overload creates the root and delegates to
 * bind, which looks up the three children by ID in that order and stores them with the root in
 * final fields. A missing child makes bind throw, naming that child, so a returned binding never
 * holds a null view.
 */
package com.zalvitro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zalvitro.R;
import com.zalvitro.customview.CustomFrameLayout;
import com.zalvitro.customview.CustomLinearLayout;
import com.zalvitro.customview.CustomTextViewBold;

public final class RowShowOnHomepageBinding implements ViewBinding {
  @NonNull
  private final CustomFrameLayout rootView;

  @NonNull
  public final CustomLinearLayout llShowOnHomeMore;

  @NonNull
  public final RecyclerView recyclerViewProductShowOnHomePage;

  @NonNull
  public final CustomTextViewBold tvShowOnHomePageTitle;

  /**
   * Private; only bind constructs instances, after its null checks have passed.
   */
  private RowShowOnHomepageBinding(@NonNull CustomFrameLayout rootView,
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
  public CustomFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowShowOnHomepageBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent and false means the root is neither attached nor given container
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowShowOnHomepageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated root, not the parent, comes back; when attaching is
    // requested the root is added by hand and parent must be non-null.
    View root = inflater.inflate(R.layout.row_show_on_homepage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowShowOnHomepageBinding bind(@NonNull View rootView) {
    // Each lookup records its field name first, so a missing view is reported by that name.
    String missingId;
    // The first null result leaves the block with missingId naming that view. For example, if only
    // the title is missing, the first two lookups succeed and the error ends in
    // tvShowOnHomePageTitle.
    missingId: {
      missingId = "llShowOnHomeMore";
      CustomLinearLayout llShowOnHomeMore = rootView.findViewById(R.id.ll_show_on_home_more);
      if (llShowOnHomeMore == null) {
        break missingId;
      }

      missingId = "recyclerViewProductShowOnHomePage";
      RecyclerView recyclerViewProductShowOnHomePage = rootView.findViewById(R.id.recyclerView_product_showOnHomePage);
      if (recyclerViewProductShowOnHomePage == null) {
        break missingId;
      }

      missingId = "tvShowOnHomePageTitle";
      CustomTextViewBold tvShowOnHomePageTitle = rootView.findViewById(R.id.tv_show_on_home_page_title);
      if (tvShowOnHomePageTitle == null) {
        break missingId;
      }

      // The root must be a CustomFrameLayout or a subclass, or the cast throws ClassCastException.
      return new RowShowOnHomepageBinding((CustomFrameLayout) rootView, llShowOnHomeMore,
          recyclerViewProductShowOnHomePage, tvShowOnHomePageTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
