/*
 * Gives typed access to the six child views of the fragment_basket_addresslist layout, using the
 * same flow as the other binding. inflate builds the tree, and bind finds each view by ID and
 * throws on the first one missing. It builds the object only when all six are present, and the
 * root must be a CoordinatorLayout.
 */
package com.zalvitro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.github.clans.fab.FloatingActionButton;
import com.google.android.material.appbar.AppBarLayout;
import com.zalvitro.R;
import com.zalvitro.customview.CustomImageView;
import com.zalvitro.customview.CustomLinearLayout;

public final class FragmentBasketAddresslistBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayoutTransaction;

  @NonNull
  public final CustomImageView fragmentAddAddressBack;

  @NonNull
  public final FloatingActionButton imageviewBasketAddressToolbarAdd;

  @NonNull
  public final RecyclerView mainAddressFragmentRecyclerView;

  @NonNull
  public final CustomLinearLayout mainAddressTarget;

  @NonNull
  public final Toolbar toolbar;

  private FragmentBasketAddresslistBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayoutTransaction,
      @NonNull CustomImageView fragmentAddAddressBack,
      @NonNull FloatingActionButton imageviewBasketAddressToolbarAdd,
      @NonNull RecyclerView mainAddressFragmentRecyclerView,
      @NonNull CustomLinearLayout mainAddressTarget, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appBarLayoutTransaction = appBarLayoutTransaction;
    this.fragmentAddAddressBack = fragmentAddAddressBack;
    this.imageviewBasketAddressToolbarAdd = imageviewBasketAddressToolbarAdd;
    this.mainAddressFragmentRecyclerView = mainAddressFragmentRecyclerView;
    this.mainAddressTarget = mainAddressTarget;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBasketAddresslistBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBasketAddresslistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that the return value is the layout's own root. The parent
    // is passed only so the inflater can build suitable layout params.
    View root = inflater.inflate(R.layout.fragment_basket_addresslist, parent, false);
    if (attachToParent) {
      // Attaching is done by hand here, so attachToParent set to true needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBasketAddresslistBinding bind(@NonNull View rootView) {
    // Throws naming the first required view that is missing from the layout.
    String missingName;
    // A miss breaks to the throw after the block, and only a full set of lookups reaches the
    // return.
    missingId: {
      // Set before each lookup so that it names the view that was not found. If the first five
      // views exist but R.id.toolbar does not, the message ends with "toolbar".
      missingName = "appBarLayoutTransaction";
      AppBarLayout appBarLayoutTransaction = rootView.findViewById(R.id.appBarLayout_transaction);
      if (appBarLayoutTransaction == null) {
        break missingId;
      }

      missingName = "fragmentAddAddressBack";
      CustomImageView fragmentAddAddressBack = rootView.findViewById(R.id.fragment_add_address_back);
      if (fragmentAddAddressBack == null) {
        break missingId;
      }

      missingName = "imageviewBasketAddressToolbarAdd";
      FloatingActionButton imageviewBasketAddressToolbarAdd = rootView.findViewById(R.id.imageview_basket_address_toolbar_add);
      if (imageviewBasketAddressToolbarAdd == null) {
        break missingId;
      }

      missingName = "mainAddressFragmentRecyclerView";
      RecyclerView mainAddressFragmentRecyclerView = rootView.findViewById(R.id.main_address_fragment_recycler_view);
      if (mainAddressFragmentRecyclerView == null) {
        break missingId;
      }

      missingName = "mainAddressTarget";
      CustomLinearLayout mainAddressTarget = rootView.findViewById(R.id.main_address_target);
      if (mainAddressTarget == null) {
        break missingId;
      }

      missingName = "toolbar";
      Toolbar toolbar = rootView.findViewById(R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast only after all six lookups succeed. A top element other than a
      // CoordinatorLayout throws ClassCastException here.
      return new FragmentBasketAddresslistBinding((CoordinatorLayout) rootView,
          appBarLayoutTransaction, fragmentAddAddressBack, imageviewBasketAddressToolbarAdd,
          mainAddressFragmentRecyclerView, mainAddressTarget, toolbar);
    }
    // Reports the field name rather than the resource ID, for example "mainAddressTarget" for
    // main_address_target.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
