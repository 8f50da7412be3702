/*
 * Wraps the wallet charge list layout and holds typed references to its root LinearLayout and six
 * required child views. Callers either go through an inflate overload, which funnels into bind, or
 * call bind on a view tree that already exists. bind looks each child up by id in a fixed order
 * and throws on the first one not found, so a constructed instance has every field filled. All
 * fields are final and set once in the private constructor.
 */
package com.zalvitro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.zalvitro.R;
import com.zalvitro.customview.CustomImageView;
import com.zalvitro.customview.CustomLinearLayout;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayout;

public final class FragmentWalletChargeListBinding implements ViewBinding {
  /**
   * The same view passed to bind, kept private and handed out through getRoot typed as a
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayoutTransaction;

  @NonNull
  public final CustomImageView fragmentBack;

  @NonNull
  public final RecyclerView fragmentWalletChargeListRecyclerView;

  @NonNull
  public final CustomLinearLayout llContainerNoResult;

  @NonNull
  public final SwipyRefreshLayout swipyRefreshWalletChargeList;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private so that instances come only from bind, which has already checked every view before
   * calling it.
   */
  private FragmentWalletChargeListBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appBarLayoutTransaction, @NonNull CustomImageView fragmentBack,
      @NonNull RecyclerView fragmentWalletChargeListRecyclerView,
      @NonNull CustomLinearLayout llContainerNoResult,
      @NonNull SwipyRefreshLayout swipyRefreshWalletChargeList, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appBarLayoutTransaction = appBarLayoutTransaction;
    this.fragmentBack = fragmentBack;
    this.fragmentWalletChargeListRecyclerView = fragmentWalletChargeListRecyclerView;
    this.llContainerNoResult = llContainerNoResult;
    this.swipyRefreshWalletChargeList = swipyRefreshWalletChargeList;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWalletChargeListBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false, so the root gets no parent layout parameters and
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWalletChargeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false lets a non-null parent supply layout parameters while leaving
    // attachment to the next step. When attachToParent is true, parent must be non-null, or
    // addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_wallet_charge_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWalletChargeListBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // Each failed lookup sets missingId and breaks out of this labeled block straight to the throw
    // below. Reaching the return means all six lookups succeeded.
    missingId: {
      id = R.id.appBarLayout_transaction;
      AppBarLayout appBarLayoutTransaction = rootView.findViewById(id);
      if (appBarLayoutTransaction == null) {
        missingId = "appBarLayoutTransaction";
        break missingId;
      }

      id = R.id.fragment_back;
      CustomImageView fragmentBack = rootView.findViewById(id);
      if (fragmentBack == null) {
        missingId = "fragmentBack";
        break missingId;
      }

      id = R.id.fragment_wallet_charge_list_recycler_view;
      RecyclerView fragmentWalletChargeListRecyclerView = rootView.findViewById(id);
      if (fragmentWalletChargeListRecyclerView == null) {
        missingId = "fragmentWalletChargeListRecyclerView";
        break missingId;
      }

      id = R.id.ll_container_noResult;
      CustomLinearLayout llContainerNoResult = rootView.findViewById(id);
      if (llContainerNoResult == null) {
        missingId = "llContainerNoResult";
        break missingId;
      }

      id = R.id.swipyRefresh_wallet_charge_list;
      SwipyRefreshLayout swipyRefreshWalletChargeList = rootView.findViewById(id);
      if (swipyRefreshWalletChargeList == null) {
        missingId = "swipyRefreshWalletChargeList";
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        missingId = "toolbar";
        break missingId;
      }

      // The cast requires the root itself to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new FragmentWalletChargeListBinding((LinearLayout) rootView, appBarLayoutTransaction,
          fragmentBack, fragmentWalletChargeListRecyclerView, llContainerNoResult,
          swipyRefreshWalletChargeList, toolbar);
    }
    // Reached only through a break, so missingId names the first absent view in lookup order. For
    // example, a tree lacking only the toolbar yields "Missing required view with ID: toolbar".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
