/*
 * Binds the fragment_gift_discount layout to typed fields, so callers reach its views without
 * repeated lookups. Either inflate overload builds the view tree and hands it to bind. bind finds
 * the eight child views by id, stops at the first one that is absent, and otherwise passes them
 * all to the private constructor. That constructor is reached only through bind, so every public
 * field on a returned instance holds a non-null view, and the object keeps no other state.
 */
package com.zalvitro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.zalvitro.R;
import com.zalvitro.customview.CustomCardView;
import com.zalvitro.customview.CustomImageView;
import com.zalvitro.customview.CustomLinearLayout;

public final class FragmentGiftDiscountBinding implements ViewBinding {
  /**
   * The layout's root, kept private and exposed through getRoot. bind casts the view it is given
   * to ConstraintLayout, so a root of any other type fails there with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayoutProfile;

  @NonNull
  public final CustomLinearLayout fragmentGiftDiscountTarget;

  @NonNull
  public final CustomImageView imageviewDiscountToolbarBack;

  @NonNull
  public final RecyclerView mainDiscountFragmentRecyclerView;

  @NonNull
  public final CustomLinearLayout nothing;

  /**
   * A plain framework Switch, not one of the app's custom views; bind assigns whatever sh_enable
   * resolves to into this type, so a view of another class under that id throws
   * ClassCastException.
   */
  @NonNull
  public final Switch shEnable;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final CustomCardView top;

  private FragmentGiftDiscountBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayoutProfile,
      @NonNull CustomLinearLayout fragmentGiftDiscountTarget,
      @NonNull CustomImageView imageviewDiscountToolbarBack,
      @NonNull RecyclerView mainDiscountFragmentRecyclerView, @NonNull CustomLinearLayout nothing,
      @NonNull Switch shEnable, @NonNull Toolbar toolbar, @NonNull CustomCardView top) {
    this.rootView = rootView;
    this.appBarLayoutProfile = appBarLayoutProfile;
    this.fragmentGiftDiscountTarget = fragmentGiftDiscountTarget;
    this.imageviewDiscountToolbarBack = imageviewDiscountToolbarBack;
    this.mainDiscountFragmentRecyclerView = mainDiscountFragmentRecyclerView;
    this.nothing = nothing;
    this.shEnable = shEnable;
    this.toolbar = toolbar;
    this.top = top;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGiftDiscountBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with no attachment means the root is neither added to a container nor given
    // layout parameters from one; the caller must place getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGiftDiscountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed regardless of attachToParent, so the inflater returns the layout's own root
    // rather than the parent, and parent only supplies layout parameters; attaching is done by
    // hand below.
    View root = inflater.inflate(R.layout.fragment_gift_discount, parent, false);
    if (attachToParent) {
      // When attachToParent is true the caller must pass a non-null parent, otherwise this call
      // throws NullPointerException.
      parent.addView(root);
    }
    // bind runs after any attach, so a missing child is reported only after the root has already
    // been added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentGiftDiscountBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first missing one, throws with its binding name.
    String missingId;
    // The labeled block lets each failed lookup jump straight to the throw after it; reaching the
    // return inside means all eight views were found.
    missingId: {
      // missingId is set before each lookup, so the break that follows leaves the name of the
      // field that failed. If appBarLayout_profile and toolbar are both absent, only
      // appBarLayoutProfile is reported, because checks run in this order.
      missingId = "appBarLayoutProfile";
      AppBarLayout appBarLayoutProfile = rootView.findViewById(R.id.appBarLayout_profile);
      if (appBarLayoutProfile == null) {
        break missingId;
      }

      missingId = "fragmentGiftDiscountTarget";
      CustomLinearLayout fragmentGiftDiscountTarget = rootView.findViewById(R.id.fragment_gift_discount_target);
      if (fragmentGiftDiscountTarget == null) {
        break missingId;
      }

      missingId = "imageviewDiscountToolbarBack";
      CustomImageView imageviewDiscountToolbarBack = rootView.findViewById(R.id.imageview_discount_toolbar_back);
      if (imageviewDiscountToolbarBack == null) {
        break missingId;
      }

      missingId = "mainDiscountFragmentRecyclerView";
      RecyclerView mainDiscountFragmentRecyclerView = rootView.findViewById(R.id.main_discount_fragment_recycler_view);
      if (mainDiscountFragmentRecyclerView == null) {
        break missingId;
      }

      missingId = "nothing";
      CustomLinearLayout nothing = rootView.findViewById(R.id.nothing);
      if (nothing == null) {
        break missingId;
      }

      missingId = "shEnable";
      Switch shEnable = rootView.findViewById(R.id.sh_enable);
      if (shEnable == null) {
        break missingId;
      }

      missingId = "toolbar";
      // findViewById searches only rootView and its descendants, so a toolbar id that other
      // layouts also use resolves to this layout's copy.
      Toolbar toolbar = rootView.findViewById(R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }

      missingId = "top";
      CustomCardView top = rootView.findViewById(R.id.top);
      if (top == null) {
        break missingId;
      }

      return new FragmentGiftDiscountBinding((ConstraintLayout) rootView, appBarLayoutProfile,
          fragmentGiftDiscountTarget, imageviewDiscountToolbarBack, mainDiscountFragmentRecyclerView,
          nothing, shEnable, toolbar, top);
    }
    // Reached only by a break, so missingId holds the binding name of the first absent view, e.g.
    // Missing required view with ID: top.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
