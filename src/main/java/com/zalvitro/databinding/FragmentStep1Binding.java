/*
 * Binds the views of the fragment_step1 layout to typed, non-null fields so callers can reach them
 * without repeated findViewById calls. Callers either inflate the layout through one of the two
 * inflate methods or pass an existing root to bind. Both paths end in bind, which looks up every
 * required view and either builds the binding or throws. After construction the instance only
 * holds references: it keeps no other state and does no further lookups.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.zalvitro.R;
import com.zalvitro.customview.CustomCardView;
import com.zalvitro.customview.CustomImageView;
import com.zalvitro.customview.CustomLinearLayout;
import com.zalvitro.customview.CustomTextView;
import com.zalvitro.customview.CustomTextViewBold;

/**
 * Immutable holder of view references, built only through bind, so every public field is non-null
 * once a caller holds an instance.
 */
public final class FragmentStep1Binding implements ViewBinding {
  /**
   * Root of the bound hierarchy; it is the same View object passed to bind, cast to
   * CustomLinearLayout, and getRoot returns it.
   */
  @NonNull
  private final CustomLinearLayout rootView;

  /**
   * Each public field holds the view found under the matching R.id in bind; the declared type is
   * what the lookup result is cast to, so a view of another class under that id fails in bind with
   * a ClassCastException.
   */
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CustomCardView btnGotoNextStep;

  @NonNull
  public final CustomLinearLayout containerPriceDetails;

  @NonNull
  public final CustomCardView fragmentStep1Logout;

  /**
   * Typed as a plain LinearLayout rather than the custom layout class most other containers here
   * use, so only LinearLayout members are available through it.
   */
  @NonNull
  public final LinearLayout fragmentStep1OfferTarget;

  @NonNull
  public final CustomImageView imageviewToolbarBasketProfile;

  @NonNull
  public final CustomImageView imageviewToolbarBasketStep1Back;

  @NonNull
  public final CustomImageView ivContainerPriceDetails;

  @NonNull
  public final CustomImageView ivStep1;

  @NonNull
  public final CustomImageView ivStep2;

  @NonNull
  public final CustomImageView ivStep3;

  @NonNull
  public final CustomLinearLayout llContainerNoResultOffer;

  @NonNull
  public final CustomLinearLayout llRowBasketStep1Delete;

  @NonNull
  public final CustomLinearLayout llStep1Offer;

  @NonNull
  public final RecyclerView recyclerVewBasketStep1;

  @NonNull
  public final RecyclerView recyclerViewStep1Offer;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshBasketStep1;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final CustomTextView tv1;

  @NonNull
  public final CustomTextView tvBasketCount;

  @NonNull
  public final CustomTextView tvDiscountIcrm;

  @NonNull
  public final CustomTextView tvDiscountJashnvare;

  @NonNull
  public final CustomTextView tvDiscountOk;

  @NonNull
  public final CustomTextView tvRowBasketStep1Discount;

  @NonNull
  public final CustomTextView tvRowBasketStep1PriceTotal;

  /**
   * The only text field typed as CustomTextViewBold; code reading it must use that type rather
   * than CustomTextView.
   */
  @NonNull
  public final CustomTextViewBold tvRowBasketStep1PymentPrice;

  @NonNull
  public final CustomTextView tvRowBasketStep1Sumprice;

  @NonNull
  public final CustomLinearLayout view1;

  private FragmentStep1Binding(@NonNull CustomLinearLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull CustomCardView btnGotoNextStep,
      @NonNull CustomLinearLayout containerPriceDetails, @NonNull CustomCardView fragmentStep1Logout,
      @NonNull LinearLayout fragmentStep1OfferTarget,
      @NonNull CustomImageView imageviewToolbarBasketProfile,
      @NonNull CustomImageView imageviewToolbarBasketStep1Back,
      @NonNull CustomImageView ivContainerPriceDetails, @NonNull CustomImageView ivStep1,
      @NonNull CustomImageView ivStep2, @NonNull CustomImageView ivStep3,
      @NonNull CustomLinearLayout llContainerNoResultOffer,
      @NonNull CustomLinearLayout llRowBasketStep1Delete,
      @NonNull CustomLinearLayout llStep1Offer, @NonNull RecyclerView recyclerVewBasketStep1,
      @NonNull RecyclerView recyclerViewStep1Offer,
      @NonNull SwipeRefreshLayout swipeRefreshBasketStep1, @NonNull Toolbar toolbar,
      @NonNull CustomTextView tv1, @NonNull CustomTextView tvBasketCount,
      @NonNull CustomTextView tvDiscountIcrm, @NonNull CustomTextView tvDiscountJashnvare,
      @NonNull CustomTextView tvDiscountOk, @NonNull CustomTextView tvRowBasketStep1Discount,
      @NonNull CustomTextView tvRowBasketStep1PriceTotal,
      @NonNull CustomTextViewBold tvRowBasketStep1PymentPrice,
      @NonNull CustomTextView tvRowBasketStep1Sumprice,
      @NonNull CustomLinearLayout view1) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.btnGotoNextStep = btnGotoNextStep;
    this.containerPriceDetails = containerPriceDetails;
    this.fragmentStep1Logout = fragmentStep1Logout;
    this.fragmentStep1OfferTarget = fragmentStep1OfferTarget;
    this.imageviewToolbarBasketProfile = imageviewToolbarBasketProfile;
    this.imageviewToolbarBasketStep1Back = imageviewToolbarBasketStep1Back;
    this.ivContainerPriceDetails = ivContainerPriceDetails;
    this.ivStep1 = ivStep1;
    this.ivStep2 = ivStep2;
    this.ivStep3 = ivStep3;
    this.llContainerNoResultOffer = llContainerNoResultOffer;
    this.llRowBasketStep1Delete = llRowBasketStep1Delete;
    this.llStep1Offer = llStep1Offer;
    this.recyclerVewBasketStep1 = recyclerVewBasketStep1;
    this.recyclerViewStep1Offer = recyclerViewStep1Offer;
    this.swipeRefreshBasketStep1 = swipeRefreshBasketStep1;
    this.toolbar = toolbar;
    this.tv1 = tv1;
    this.tvBasketCount = tvBasketCount;
    this.tvDiscountIcrm = tvDiscountIcrm;
    this.tvDiscountJashnvare = tvDiscountJashnvare;
    this.tvDiscountOk = tvDiscountOk;
    this.tvRowBasketStep1Discount = tvRowBasketStep1Discount;
    this.tvRowBasketStep1PriceTotal = tvRowBasketStep1PriceTotal;
    this.tvRowBasketStep1PymentPrice = tvRowBasketStep1PymentPrice;
    this.tvRowBasketStep1Sumprice = tvRowBasketStep1Sumprice;
    this.view1 = view1;
  }

  /**
   * Returns the narrowed CustomLinearLayout type instead of View, which the ViewBinding contract
   * allows through a covariant return.
   */
  @Override
  @NonNull
  public CustomLinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no ViewGroup to build layout params from, so layout_
   * attributes on the layout's root element are not applied until the root is added somewhere.
   */
  @NonNull
  public static FragmentStep1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: when attachToParent is true, parent must be non-null, because it is used for
   * addView.
   */
  @NonNull
  public static FragmentStep1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false. LayoutInflater returns the parent rather than the
    // inflated view when it attaches itself, so attaching by hand below keeps root pointing at the
    // layout's own root for bind. Passing parent still lets the inflater create matching layout
    // params.
    View root = inflater.inflate(R.layout.fragment_step1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after any addView, so the views are already in the parent when the lookups happen;
    // lookups search only root and its descendants, not the parent.
    return bind(root);
  }

  /**
   * Precondition: rootView must be a CustomLinearLayout, or the cast at construction throws
   * ClassCastException after all lookups have succeeded.
   */
  @NonNull
  public static FragmentStep1Binding bind(@NonNull View rootView) {
    // Every view is required; the first missing one is reported by its field name.
    int id;
    // Holds the field name of the lookup in progress; it is read only by the throw after the
    // labeled block, where it names the first view not found.
    String missingId;
    // The labeled block acts as a single failure exit: any break skips the return and lands on the
    // throw, so no partially filled binding is ever built.
    missingId: {
      // Lookups run in alphabetical order of field names, not layout order. When several views are
      // absent, the first one in that order is the one reported.
      id = R.id.appBarLayout;
      missingId = "appBarLayout";
      // findViewById infers its generic type from the local's declared type, so the cast happens
      // here; only null, meaning no view with this id under rootView, takes the break.
      AppBarLayout appBarLayout = rootView.findViewById(id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.btn_goto_next_step;
      missingId = "btnGotoNextStep";
      CustomCardView btnGotoNextStep = rootView.findViewById(id);
      if (btnGotoNextStep == null) {
        break missingId;
      }

      id = R.id.container_price_details;
      missingId = "containerPriceDetails";
      CustomLinearLayout containerPriceDetails = rootView.findViewById(id);
      if (containerPriceDetails == null) {
        break missingId;
      }

      id = R.id.fragment_step1_logout;
      missingId = "fragmentStep1Logout";
      CustomCardView fragmentStep1Logout = rootView.findViewById(id);
      if (fragmentStep1Logout == null) {
        break missingId;
      }

      id = R.id.fragment_step1_offer_target;
      missingId = "fragmentStep1OfferTarget";
      LinearLayout fragmentStep1OfferTarget = rootView.findViewById(id);
      if (fragmentStep1OfferTarget == null) {
        break missingId;
      }

      id = R.id.imageview_toolbar_basket_profile;
      missingId = "imageviewToolbarBasketProfile";
      CustomImageView imageviewToolbarBasketProfile = rootView.findViewById(id);
      if (imageviewToolbarBasketProfile == null) {
        break missingId;
      }

      id = R.id.imageview_toolbar_basket_step1_back;
      missingId = "imageviewToolbarBasketStep1Back";
      CustomImageView imageviewToolbarBasketStep1Back = rootView.findViewById(id);
      if (imageviewToolbarBasketStep1Back == null) {
        break missingId;
      }

      id = R.id.iv_container_price_details;
      missingId = "ivContainerPriceDetails";
      CustomImageView ivContainerPriceDetails = rootView.findViewById(id);
      if (ivContainerPriceDetails == null) {
        break missingId;
      }

      id = R.id.iv_step_1;
      missingId = "ivStep1";
      CustomImageView ivStep1 = rootView.findViewById(id);
      if (ivStep1 == null) {
        break missingId;
      }

      id = R.id.iv_step_2;
      missingId = "ivStep2";
      CustomImageView ivStep2 = rootView.findViewById(id);
      if (ivStep2 == null) {
        break missingId;
      }

      id = R.id.iv_step_3;
      missingId = "ivStep3";
      CustomImageView ivStep3 = rootView.findViewById(id);
      if (ivStep3 == null) {
        break missingId;
      }

      id = R.id.ll_container_noResult_offer;
      missingId = "llContainerNoResultOffer";
      CustomLinearLayout llContainerNoResultOffer = rootView.findViewById(id);
      if (llContainerNoResultOffer == null) {
        break missingId;
      }

      id = R.id.ll_row_basket_step1_delete;
      missingId = "llRowBasketStep1Delete";
      CustomLinearLayout llRowBasketStep1Delete = rootView.findViewById(id);
      if (llRowBasketStep1Delete == null) {
        break missingId;
      }

      id = R.id.ll_step1_offer;
      missingId = "llStep1Offer";
      CustomLinearLayout llStep1Offer = rootView.findViewById(id);
      if (llStep1Offer == null) {
        break missingId;
      }

      // The reported name is the Java field name, so a missing view here is reported as
      // recyclerVewBasketStep1, not by its resource name recyclerVew_Basket_step_1.
      id = R.id.recyclerVew_Basket_step_1;
      missingId = "recyclerVewBasketStep1";
      RecyclerView recyclerVewBasketStep1 = rootView.findViewById(id);
      if (recyclerVewBasketStep1 == null) {
        break missingId;
      }

      id = R.id.recyclerView_step1_offer;
      missingId = "recyclerViewStep1Offer";
      RecyclerView recyclerViewStep1Offer = rootView.findViewById(id);
      if (recyclerViewStep1Offer == null) {
        break missingId;
      }

      id = R.id.swipeRefresh_basket_step1;
      missingId = "swipeRefreshBasketStep1";
      SwipeRefreshLayout swipeRefreshBasketStep1 = rootView.findViewById(id);
      if (swipeRefreshBasketStep1 == null) {
        break missingId;
      }

      id = R.id.toolbar;
      missingId = "toolbar";
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_1;
      missingId = "tv1";
      CustomTextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_basket_count;
      missingId = "tvBasketCount";
      CustomTextView tvBasketCount = rootView.findViewById(id);
      if (tvBasketCount == null) {
        break missingId;
      }

      id = R.id.tv_discount_icrm;
      missingId = "tvDiscountIcrm";
      CustomTextView tvDiscountIcrm = rootView.findViewById(id);
      if (tvDiscountIcrm == null) {
        break missingId;
      }

      id = R.id.tv_discount_jashnvare;
      missingId = "tvDiscountJashnvare";
      CustomTextView tvDiscountJashnvare = rootView.findViewById(id);
      if (tvDiscountJashnvare == null) {
        break missingId;
      }

      // Example: if every earlier lookup succeeds but no view has id tv_discount_ok, missingId is
      // set to tvDiscountOk, the break fires, and the thrown message reads Missing required view
      // with ID: tvDiscountOk. The five lookups after this one never run.
      id = R.id.tv_discount_ok;
      missingId = "tvDiscountOk";
      CustomTextView tvDiscountOk = rootView.findViewById(id);
      if (tvDiscountOk == null) {
        break missingId;
      }

      id = R.id.tv_row_basket_step1_discount;
      missingId = "tvRowBasketStep1Discount";
      CustomTextView tvRowBasketStep1Discount = rootView.findViewById(id);
      if (tvRowBasketStep1Discount == null) {
        break missingId;
      }

      id = R.id.tv_row_basket_step1_price_total;
      missingId = "tvRowBasketStep1PriceTotal";
      CustomTextView tvRowBasketStep1PriceTotal = rootView.findViewById(id);
      if (tvRowBasketStep1PriceTotal == null) {
        break missingId;
      }

      id = R.id.tv_row_basket_step1_pymentPrice;
      missingId = "tvRowBasketStep1PymentPrice";
      CustomTextViewBold tvRowBasketStep1PymentPrice = rootView.findViewById(id);
      if (tvRowBasketStep1PymentPrice == null) {
        break missingId;
      }

      id = R.id.tv_row_basket_step1_sumprice;
      missingId = "tvRowBasketStep1Sumprice";
      CustomTextView tvRowBasketStep1Sumprice = rootView.findViewById(id);
      if (tvRowBasketStep1Sumprice == null) {
        break missingId;
      }

      // Last lookup; if it succeeds, control falls through to the return with all 28 child
      // references set.
      id = R.id.view_1;
      missingId = "view1";
      CustomLinearLayout view1 = rootView.findViewById(id);
      if (view1 == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null.
      return new FragmentStep1Binding((CustomLinearLayout) rootView, appBarLayout, btnGotoNextStep,
          containerPriceDetails, fragmentStep1Logout, fragmentStep1OfferTarget,
          imageviewToolbarBasketProfile, imageviewToolbarBasketStep1Back, ivContainerPriceDetails,
          ivStep1, ivStep2, ivStep3, llContainerNoResultOffer, llRowBasketStep1Delete,
          llStep1Offer, recyclerVewBasketStep1, recyclerViewStep1Offer, swipeRefreshBasketStep1,
          toolbar, tv1, tvBasketCount, tvDiscountIcrm, tvDiscountJashnvare, tvDiscountOk,
          tvRowBasketStep1Discount, tvRowBasketStep1PriceTotal, tvRowBasketStep1PymentPrice,
          tvRowBasketStep1Sumprice, view1);
    }
    // Reached only through a break, so missingId always holds the name assigned just before the
    // failed lookup. A NullPointerException is thrown rather than returning null, so callers of
    // bind or inflate get either a complete binding or an exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
