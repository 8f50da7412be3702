/*
 * Binds the fragment_transaction layout, whose root is a CustomFrameLayout, to thirteen typed
 * child views. These include a RecyclerView, two different pull-to-refresh containers, two
 * CustomTextViewBold fields and two linear layouts. The inflate overloads inflate the layout
 * without attaching it, optionally add it to a parent, and pass the root to bind. bind resolves
 * ids in sorted order and throws a NullPointerException naming the first missing field. Only when
 * all are present does it cast the root and call the private constructor.
 */
package com.zalvitro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.zalvitro.R;
import com.zalvitro.customview.CustomCardView;
import com.zalvitro.customview.CustomFrameLayout;
import com.zalvitro.customview.CustomImageView;
import com.zalvitro.customview.CustomLinearLayout;
import com.zalvitro.customview.CustomTextView;
import com.zalvitro.customview.CustomTextViewBold;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayout;

public final class FragmentTransactionBinding implements ViewBinding {
  /**
   * Private root reference, narrowed to CustomFrameLayout for getRoot and assigned from the cast
   * in bind.
   */
  @NonNull
  private final CustomFrameLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayoutTransaction;

  /**
   * Has the same CustomFrameLayout type as the root but is a separate child found by its own id.
   */
  @NonNull
  public final CustomFrameLayout btnTransactionBasket;

  @NonNull
  public final CustomCardView containerTransactionTotalReport;

  @NonNull
  public final CustomImageView imageviewToolbarTransactionBack;

  @NonNull
  public final CustomLinearLayout llContainerNoResult;

  @NonNull
  public final CustomLinearLayout llNoInternet;

  /**
   * This SwipeRefreshLayout field and swipeRefreshTransaction below are different classes bound to
   * different ids, so each needs its own listener and refreshing-state handling.
   */
  @NonNull
  public final SwipeRefreshLayout pullToRefresh;

  @NonNull
  public final RecyclerView recyclerViewTransaction;

  @NonNull
  public final SwipyRefreshLayout swipeRefreshTransaction;

  /**
   * The id carries a home_main prefix, but the lookup is scoped to this layout's root, so it
   * resolves to the view inside this layout.
   */
  @NonNull
  public final CustomTextView textviewHomeMainToolbarBasketNumber;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final CustomTextViewBold tvTransactionListAllBuy;

  @NonNull
  public final CustomTextViewBold tvTransactionListAllDiscount;

  /**
   * Positional constructor in the same order as the lookups in bind. The adjacent
   * CustomLinearLayout pair and CustomTextViewBold pair could be swapped without a compile error.
   */
  private FragmentTransactionBinding(@NonNull CustomFrameLayout rootView,
      @NonNull AppBarLayout appBarLayoutTransaction,
      @NonNull CustomFrameLayout btnTransactionBasket,
      @NonNull CustomCardView containerTransactionTotalReport,
      @NonNull CustomImageView imageviewToolbarTransactionBack,
      @NonNull CustomLinearLayout llContainerNoResult, @NonNull CustomLinearLayout llNoInternet,
      @NonNull SwipeRefreshLayout pullToRefresh, @NonNull RecyclerView recyclerViewTransaction,
      @NonNull SwipyRefreshLayout swipeRefreshTransaction,
      @NonNull CustomTextView textviewHomeMainToolbarBasketNumber, @NonNull Toolbar toolbar,
      @NonNull CustomTextViewBold tvTransactionListAllBuy,
      @NonNull CustomTextViewBold tvTransactionListAllDiscount) {
    this.rootView = rootView;
    this.appBarLayoutTransaction = appBarLayoutTransaction;
    this.btnTransactionBasket = btnTransactionBasket;
    this.containerTransactionTotalReport = containerTransactionTotalReport;
    this.imageviewToolbarTransactionBack = imageviewToolbarTransactionBack;
    this.llContainerNoResult = llContainerNoResult;
    this.llNoInternet = llNoInternet;
    this.pullToRefresh = pullToRefresh;
    this.recyclerViewTransaction = recyclerViewTransaction;
    this.swipeRefreshTransaction = swipeRefreshTransaction;
    this.textviewHomeMainToolbarBasketNumber = textviewHomeMainToolbarBasketNumber;
    this.toolbar = toolbar;
    this.tvTransactionListAllBuy = tvTransactionListAllBuy;
    this.tvTransactionListAllDiscount = tvTransactionListAllDiscount;
  }

  /**
   * Returns the exact root passed to bind.
   */
  @Override
  @NonNull
  public CustomFrameLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with a null parent and attachToParent false, so the caller
   * must place the returned root.
   */
  @NonNull
  public static FragmentTransactionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so that the returned view is this layout's root, while a non-null parent
    // still supplies its layout params.
    View root = inflater.inflate(R.layout.fragment_transaction, parent, false);
    // Adds the root by hand when requested; a null parent with a true flag throws a
    // NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup walks rootView and its descendants. Binding aborts on the first absent id, so at
   * most one missing view is reported per call.
   */
  @NonNull
  public static FragmentTransactionBinding bind(@NonNull View rootView) {
    // Each failed lookup records the field name of the missing view and leaves the block.
    int id;
    // Set only before a break, which is the only way to reach the throw, so it always holds a
    // field name there.
    String missingId;
    missingId: {
      // Example: with ll_no_internet absent, the first five lookups succeed, llNoInternet is null,
      // and control jumps to the throw with "llNoInternet".
      id = R.id.appBarLayout_transaction;
      AppBarLayout appBarLayoutTransaction = rootView.findViewById(id);
      if (appBarLayoutTransaction == null) {
        missingId = "appBarLayoutTransaction";
        break missingId;
      }

      id = R.id.btn_transaction_basket;
      CustomFrameLayout btnTransactionBasket = rootView.findViewById(id);
      if (btnTransactionBasket == null) {
        missingId = "btnTransactionBasket";
        break missingId;
      }

      id = R.id.container_transaction_total_report;
      CustomCardView containerTransactionTotalReport = rootView.findViewById(id);
      if (containerTransactionTotalReport == null) {
        missingId = "containerTransactionTotalReport";
        break missingId;
      }

      id = R.id.imageview_toolbar_transaction_back;
      CustomImageView imageviewToolbarTransactionBack = rootView.findViewById(id);
      if (imageviewToolbarTransactionBack == null) {
        missingId = "imageviewToolbarTransactionBack";
        break missingId;
      }

      id = R.id.ll_container_noResult;
      CustomLinearLayout llContainerNoResult = rootView.findViewById(id);
      if (llContainerNoResult == null) {
        missingId = "llContainerNoResult";
        break missingId;
      }

      id = R.id.ll_no_internet;
      CustomLinearLayout llNoInternet = rootView.findViewById(id);
      if (llNoInternet == null) {
        missingId = "llNoInternet";
        break missingId;
      }

      // The two refresh containers are looked up independently, and both must exist in the layout
      // for binding to succeed.
      id = R.id.pullToRefresh;
      SwipeRefreshLayout pullToRefresh = rootView.findViewById(id);
      if (pullToRefresh == null) {
        missingId = "pullToRefresh";
        break missingId;
      }

      id = R.id.recyclerView_transaction;
      RecyclerView recyclerViewTransaction = rootView.findViewById(id);
      if (recyclerViewTransaction == null) {
        missingId = "recyclerViewTransaction";
        break missingId;
      }

      id = R.id.swipeRefresh_transaction;
      SwipyRefreshLayout swipeRefreshTransaction = rootView.findViewById(id);
      if (swipeRefreshTransaction == null) {
        missingId = "swipeRefreshTransaction";
        break missingId;
      }

      id = R.id.textview_home_main_toolbar_basket_number;
      CustomTextView textviewHomeMainToolbarBasketNumber = rootView.findViewById(id);
      if (textviewHomeMainToolbarBasketNumber == null) {
        missingId = "textviewHomeMainToolbarBasketNumber";
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        missingId = "toolbar";
        break missingId;
      }

      id = R.id.tv_transaction_list_allBuy;
      CustomTextViewBold tvTransactionListAllBuy = rootView.findViewById(id);
      if (tvTransactionListAllBuy == null) {
        missingId = "tvTransactionListAllBuy";
        break missingId;
      }

      id = R.id.tv_transaction_list_allDiscount;
      CustomTextViewBold tvTransactionListAllDiscount = rootView.findViewById(id);
      if (tvTransactionListAllDiscount == null) {
        missingId = "tvTransactionListAllDiscount";
        break missingId;
      }

      // Casting after the lookups means a root of the wrong class surfaces as a ClassCastException
      // only once every child has been found.
      return new FragmentTransactionBinding((CustomFrameLayout) rootView, appBarLayoutTransaction,
          btnTransactionBasket, containerTransactionTotalReport, imageviewToolbarTransactionBack,
          llContainerNoResult, llNoInternet, pullToRefresh, recyclerViewTransaction,
          swipeRefreshTransaction, textviewHomeMainToolbarBasketNumber, toolbar,
          tvTransactionListAllBuy, tvTransactionListAllDiscount);
    }
    // The text after the prefix is the Java field name, not the resource id, for example
    // "tvTransactionListAllDiscount" for tv_transaction_list_allDiscount.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
