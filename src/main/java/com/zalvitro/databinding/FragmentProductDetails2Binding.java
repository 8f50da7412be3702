/*
 * Binds the views of the fragment_product_details2 layout to typed final fields, so callers reach
 * each view without repeating lookups. Callers either inflate the layout through one of the two
 * inflate methods, both of which end in bind, or pass an already inflated root straight to bind.
 * bind resolves each view by its resource id, in a fixed order, inside one labeled block. If every
 * lookup succeeds, it hands all results to the private constructor. On the first id that finds
 * nothing, it throws a NullPointerException naming that field, so a returned instance never holds
 * a null view reference.
 */
package com.zalvitro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.appbar.AppBarLayout;
import com.zalvitro.R;
import com.zalvitro.customview.CustomFrameLayout;
import com.zalvitro.customview.CustomImageView;
import com.zalvitro.customview.CustomLinearLayout;
import com.zalvitro.customview.CustomTextView;
import com.zalvitro.customview.CustomTextViewBold;
import com.zalvitro.customview.CustomTextViewMedium;
import com.zalvitro.customview.CustomViewFlipper;
import com.rd.PageIndicatorView;

/**
 * Holds references to views of one inflated layout and nothing else; every field is final and set
 * once by the constructor, so an instance never points at a different view later, though the views
 * themselves stay mutable.
 */
public final class FragmentProductDetails2Binding implements ViewBinding {
  /**
   * Root of the inflated layout, exposed only through getRoot; bind casts its argument to
   * CustomLinearLayout before storing it here, so a root of any other class fails with a
   * ClassCastException instead.
   */
  @NonNull
  private final CustomLinearLayout rootView;

  /**
   * Resolved from R.id.appBarLayout_product. Field names follow their ids in camel case, for
   * example btn_fr_product_details_back becomes btnFrProductDetailsBack, so search the layout for
   * the underscored id when tracing a field.
   */
  @NonNull
  public final AppBarLayout appBarLayoutProduct;

  /**
   * Resolved from R.id.btn_fr_product_details_back; the view under that id must be a
   * CustomImageView or a subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final CustomImageView btnFrProductDetailsBack;

  /**
   * Resolved from R.id.btn_product_details_basket and typed as a CustomFrameLayout, not as an
   * image or text view.
   */
  @NonNull
  public final CustomFrameLayout btnProductDetailsBasket;

  /**
   * Resolved from R.id.btn_product_details_comment as a CustomTextViewBold.
   */
  @NonNull
  public final CustomTextViewBold btnProductDetailsComment;

  /**
   * Resolved from R.id.btn_product_details_share as a CustomImageView.
   */
  @NonNull
  public final CustomImageView btnProductDetailsShare;

  /**
   * Resolved from R.id.btn_products_details_add_basket; note products in the plural, unlike the
   * other btn_product_details ids.
   */
  @NonNull
  public final CustomFrameLayout btnProductsDetailsAddBasket;

  /**
   * Resolved from R.id.cons_count as a ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout consCount;

  /**
   * Resolved from R.id.constraintLayout_productDescriptionContainer; this and the next three ids
   * keep a camel-case part after the underscore, which the field name folds into one word.
   */
  @NonNull
  public final ConstraintLayout constraintLayoutProductDescriptionContainer;

  /**
   * Resolved from R.id.constraintLayout_productFeatureListContainer as a ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout constraintLayoutProductFeatureListContainer;

  /**
   * Resolved from R.id.constraintLayout_productFeaturesContainer; differs from the previous id
   * only by FeatureList versus Features, so the two are easy to swap by mistake.
   */
  @NonNull
  public final ConstraintLayout constraintLayoutProductFeaturesContainer;

  /**
   * Resolved from R.id.constraintLayout_scrollViewContainer as a ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout constraintLayoutScrollViewContainer;

  /**
   * Resolved from R.id.contaner_comment_product_details; the field keeps exactly the spelling of
   * its id.
   */
  @NonNull
  public final CustomLinearLayout contanerCommentProductDetails;

  /**
   * Resolved from R.id.fr_slider_product_details as a RelativeLayout.
   */
  @NonNull
  public final RelativeLayout frSliderProductDetails;

  /**
   * Resolved from R.id.fragment_product_details_discount as a CustomTextViewBold.
   */
  @NonNull
  public final CustomTextViewBold fragmentProductDetailsDiscount;

  /**
   * Resolved from R.id.fragment_product_details_discount_target; unlike the discount field above,
   * this is a RelativeLayout, so the _target suffix separates two views of different types.
   */
  @NonNull
  public final RelativeLayout fragmentProductDetailsDiscountTarget;

  /**
   * Resolved from R.id.fragment_product_details_flipper_target as a CustomFrameLayout, separate
   * from the CustomViewFlipper held in viewFlipperDetails.
   */
  @NonNull
  public final CustomFrameLayout fragmentProductDetailsFlipperTarget;

  /**
   * Resolved from R.id.fragment_product_details_ll_rate_product as a CustomLinearLayout.
   */
  @NonNull
  public final CustomLinearLayout fragmentProductDetailsLlRateProduct;

  /**
   * Resolved from R.id.fragment_product_details_offer_target as a plain LinearLayout, not a
   * CustomLinearLayout.
   */
  @NonNull
  public final LinearLayout fragmentProductDetailsOfferTarget;

  /**
   * Resolved from R.id.fragment_product_details_progress; this ProgressBar and the next one come
   * from separate ids, and bind requires both.
   */
  @NonNull
  public final ProgressBar fragmentProductDetailsProgress;

  /**
   * Resolved from R.id.fragment_product_details_progress_sup as a second ProgressBar.
   */
  @NonNull
  public final ProgressBar fragmentProductDetailsProgressSup;

  /**
   * Resolved from R.id.fragment_product_details_title as a CustomTextViewBold; it is a different
   * view from tvProductDetailsTitle, which comes from R.id.tv_product_details_title and is a
   * CustomTextViewMedium.
   */
  @NonNull
  public final CustomTextViewBold fragmentProductDetailsTitle;

  /**
   * Resolved from R.id.imageView_productFeature_descriptionColExpButton as a plain ImageView.
   */
  @NonNull
  public final ImageView imageViewProductFeatureDescriptionColExpButton;

  /**
   * Resolved from R.id.imageView_productFeature_featureListColExpButton as a plain ImageView.
   */
  @NonNull
  public final ImageView imageViewProductFeatureFeatureListColExpButton;

  /**
   * Resolved from R.id.iv_add; this and the following iv_ fields are plain ImageView, so any
   * ImageView subclass in the layout also matches.
   */
  @NonNull
  public final ImageView ivAdd;

  /**
   * Resolved from R.id.iv_minus.
   */
  @NonNull
  public final ImageView ivMinus;

  /**
   * Resolved from R.id.iv_next.
   */
  @NonNull
  public final ImageView ivNext;

  /**
   * Resolved from R.id.iv_prev.
   */
  @NonNull
  public final ImageView ivPrev;

  /**
   * Resolved from R.id.iv_remove.
   */
  @NonNull
  public final ImageView ivRemove;

  /**
   * Resolved from R.id.iv_row_produc_add_to_basket; the next field's id differs only by a trailing
   * s, and each id must exist on its own.
   */
  @NonNull
  public final CustomImageView ivRowProducAddToBasket;

  /**
   * Resolved from R.id.iv_row_produc_add_to_baskets as a CustomImageView.
   */
  @NonNull
  public final CustomImageView ivRowProducAddToBaskets;

  /**
   * Resolved from R.id.l_add as a plain LinearLayout, separate from the ivAdd image.
   */
  @NonNull
  public final LinearLayout lAdd;

  /**
   * Resolved from R.id.l_minus as a plain LinearLayout.
   */
  @NonNull
  public final LinearLayout lMinus;

  /**
   * Resolved from R.id.l_new_count as a plain LinearLayout.
   */
  @NonNull
  public final LinearLayout lNewCount;

  /**
   * Resolved from R.id.layoutMojoodkonesh; that id is already camel case, so field and id match
   * character for character.
   */
  @NonNull
  public final CustomFrameLayout layoutMojoodkonesh;

  /**
   * Resolved from R.id.ll_container_noResult_offer; the three noResult ids mix underscores with a
   * camel-case part.
   */
  @NonNull
  public final CustomLinearLayout llContainerNoResultOffer;

  /**
   * Resolved from R.id.ll_container_noResult_similar as a CustomLinearLayout.
   */
  @NonNull
  public final CustomLinearLayout llContainerNoResultSimilar;

  /**
   * Resolved from R.id.ll_container_noResult_supplementary as a CustomLinearLayout.
   */
  @NonNull
  public final CustomLinearLayout llContainerNoResultSupplementary;

  /**
   * Resolved from R.id.ll_product_details_more as a CustomLinearLayout.
   */
  @NonNull
  public final CustomLinearLayout llProductDetailsMore;

  /**
   * Resolved from R.id.ll_product_details_offer as a CustomLinearLayout.
   */
  @NonNull
  public final CustomLinearLayout llProductDetailsOffer;

  /**
   * Resolved from R.id.ll_product_details_price as a CustomLinearLayout.
   */
  @NonNull
  public final CustomLinearLayout llProductDetailsPrice;

  /**
   * Resolved from R.id.ll_product_details_similar as a CustomLinearLayout.
   */
  @NonNull
  public final CustomLinearLayout llProductDetailsSimilar;

  /**
   * Resolved from R.id.ll_product_details_supplement as a CustomLinearLayout.
   */
  @NonNull
  public final CustomLinearLayout llProductDetailsSupplement;

  /**
   * Resolved from R.id.ll_row_product_add_to_basket; despite the ll prefix it is typed as a
   * CustomFrameLayout, so changing the layout to a linear layout would fail the cast in bind.
   */
  @NonNull
  public final CustomFrameLayout llRowProductAddToBasket;

  /**
   * Resolved from R.id.ll_row_product_add_to_basket2 as a plain LinearLayout.
   */
  @NonNull
  public final LinearLayout llRowProductAddToBasket2;

  /**
   * Resolved from R.id.loading as a Lottie LottieAnimationView.
   */
  @NonNull
  public final LottieAnimationView loading;

  /**
   * Resolved from R.id.nestedScrollView_product_details as an androidx NestedScrollView.
   */
  @NonNull
  public final NestedScrollView nestedScrollViewProductDetails;

  /**
   * Resolved from R.id.pageIndicatorView as the PageIndicatorView class imported from com.rd;
   * field and id share the same name.
   */
  @NonNull
  public final PageIndicatorView pageIndicatorView;

  /**
   * Resolved from R.id.recyclerView_product_details_offer; nothing in this class sets an adapter
   * or layout manager on any of the RecyclerView fields.
   */
  @NonNull
  public final RecyclerView recyclerViewProductDetailsOffer;

  /**
   * Resolved from R.id.recyclerView_product_details_similar.
   */
  @NonNull
  public final RecyclerView recyclerViewProductDetailsSimilar;

  /**
   * Resolved from R.id.recyclerView_product_details_supplementary.
   */
  @NonNull
  public final RecyclerView recyclerViewProductDetailsSupplementary;

  /**
   * Resolved from R.id.recyclerView_productFeaturesList.
   */
  @NonNull
  public final RecyclerView recyclerViewProductFeaturesList;

  /**
   * Resolved from R.id.textView_productFeature_description as a CustomTextViewMedium.
   */
  @NonNull
  public final CustomTextViewMedium textViewProductFeatureDescription;

  /**
   * Resolved from R.id.textView_productFeature_descriptionDetail as a CustomTextView.
   */
  @NonNull
  public final CustomTextView textViewProductFeatureDescriptionDetail;

  /**
   * Resolved from R.id.textView_productFeature_details as a CustomTextViewMedium.
   */
  @NonNull
  public final CustomTextViewMedium textViewProductFeatureDetails;

  /**
   * Resolved from R.id.textview_product_details_toolbar_basket_count; the id starts with a
   * lowercase textview, unlike the textView_ ids above.
   */
  @NonNull
  public final CustomTextView textviewProductDetailsToolbarBasketCount;

  /**
   * Resolved from R.id.toolbar as the androidx.appcompat Toolbar; a framework
   * android.widget.Toolbar under that id would fail the cast in bind.
   */
  @NonNull
  public final Toolbar toolbar;

  /**
   * Resolved from R.id.tv_count as a plain TextView.
   */
  @NonNull
  public final TextView tvCount;

  /**
   * Resolved from R.id.tv_new_count as a plain TextView.
   */
  @NonNull
  public final TextView tvNewCount;

  /**
   * Resolved from R.id.tv_product_details_newPrice as a CustomTextViewBold.
   */
  @NonNull
  public final CustomTextViewBold tvProductDetailsNewPrice;

  /**
   * Resolved from R.id.tv_product_details_oldPrice as a CustomTextViewBold.
   */
  @NonNull
  public final CustomTextViewBold tvProductDetailsOldPrice;

  /**
   * Resolved from R.id.tv_product_details_oldPrice_target; despite the tv prefix it is a
   * ConstraintLayout, not a text view.
   */
  @NonNull
  public final ConstraintLayout tvProductDetailsOldPriceTarget;

  /**
   * Resolved from R.id.tv_product_details_title as a CustomTextViewMedium.
   */
  @NonNull
  public final CustomTextViewMedium tvProductDetailsTitle;

  /**
   * Resolved from R.id.tv_product_no_quantity as a CustomTextViewBold.
   */
  @NonNull
  public final CustomTextViewBold tvProductNoQuantity;

  /**
   * Resolved from R.id.tv_products_details_comment_count as a CustomTextView.
   */
  @NonNull
  public final CustomTextView tvProductsDetailsCommentCount;

  /**
   * Resolved from R.id.tv_products_details_rate as a CustomTextViewBold.
   */
  @NonNull
  public final CustomTextViewBold tvProductsDetailsRate;

  /**
   * Resolved from R.id.tv_products_details_user_recommended as a CustomTextView.
   */
  @NonNull
  public final CustomTextView tvProductsDetailsUserRecommended;

  /**
   * Resolved from R.id.tv_row_produc_add_to_basket; paired with the next field, whose id ends in
   * baskets.
   */
  @NonNull
  public final CustomTextView tvRowProducAddToBasket;

  /**
   * Resolved from R.id.tv_row_produc_add_to_baskets as a CustomTextView.
   */
  @NonNull
  public final CustomTextView tvRowProducAddToBaskets;

  /**
   * Resolved from R.id.view and typed as a plain View, so any widget under that id passes the type
   * check.
   */
  @NonNull
  public final View view;

  /**
   * Resolved from R.id.viewFlipper_details as a CustomViewFlipper.
   */
  @NonNull
  public final CustomViewFlipper viewFlipperDetails;

  /**
   * Resolved from R.id.view_productDescription_divider as a plain View.
   */
  @NonNull
  public final View viewProductDescriptionDivider;

  /**
   * Private, so bind is the only way to get an instance. Parameter order must match the argument
   * list in bind exactly. Several neighbouring parameters share a type, such as the five ImageView
   * parameters, and a swap there would still compile.
   */
  private FragmentProductDetails2Binding(@NonNull CustomLinearLayout rootView,
      @NonNull AppBarLayout appBarLayoutProduct, @NonNull CustomImageView btnFrProductDetailsBack,
      @NonNull CustomFrameLayout btnProductDetailsBasket,
      @NonNull CustomTextViewBold btnProductDetailsComment,
      @NonNull CustomImageView btnProductDetailsShare,
      @NonNull CustomFrameLayout btnProductsDetailsAddBasket, @NonNull ConstraintLayout consCount,
      @NonNull ConstraintLayout constraintLayoutProductDescriptionContainer,
      @NonNull ConstraintLayout constraintLayoutProductFeatureListContainer,
      @NonNull ConstraintLayout constraintLayoutProductFeaturesContainer,
      @NonNull ConstraintLayout constraintLayoutScrollViewContainer,
      @NonNull CustomLinearLayout contanerCommentProductDetails,
      @NonNull RelativeLayout frSliderProductDetails,
      @NonNull CustomTextViewBold fragmentProductDetailsDiscount,
      @NonNull RelativeLayout fragmentProductDetailsDiscountTarget,
      @NonNull CustomFrameLayout fragmentProductDetailsFlipperTarget,
      @NonNull CustomLinearLayout fragmentProductDetailsLlRateProduct,
      @NonNull LinearLayout fragmentProductDetailsOfferTarget,
      @NonNull ProgressBar fragmentProductDetailsProgress,
      @NonNull ProgressBar fragmentProductDetailsProgressSup,
      @NonNull CustomTextViewBold fragmentProductDetailsTitle,
      @NonNull ImageView imageViewProductFeatureDescriptionColExpButton,
      @NonNull ImageView imageViewProductFeatureFeatureListColExpButton, @NonNull ImageView ivAdd,
      @NonNull ImageView ivMinus, @NonNull ImageView ivNext, @NonNull ImageView ivPrev,
      @NonNull ImageView ivRemove, @NonNull CustomImageView ivRowProducAddToBasket,
      @NonNull CustomImageView ivRowProducAddToBaskets, @NonNull LinearLayout lAdd,
      @NonNull LinearLayout lMinus, @NonNull LinearLayout lNewCount,
      @NonNull CustomFrameLayout layoutMojoodkonesh,
      @NonNull CustomLinearLayout llContainerNoResultOffer,
      @NonNull CustomLinearLayout llContainerNoResultSimilar,
      @NonNull CustomLinearLayout llContainerNoResultSupplementary,
      @NonNull CustomLinearLayout llProductDetailsMore,
      @NonNull CustomLinearLayout llProductDetailsOffer,
      @NonNull CustomLinearLayout llProductDetailsPrice,
      @NonNull CustomLinearLayout llProductDetailsSimilar,
      @NonNull CustomLinearLayout llProductDetailsSupplement,
      @NonNull CustomFrameLayout llRowProductAddToBasket,
      @NonNull LinearLayout llRowProductAddToBasket2, @NonNull LottieAnimationView loading,
      @NonNull NestedScrollView nestedScrollViewProductDetails,
      @NonNull PageIndicatorView pageIndicatorView,
      @NonNull RecyclerView recyclerViewProductDetailsOffer,
      @NonNull RecyclerView recyclerViewProductDetailsSimilar,
      @NonNull RecyclerView recyclerViewProductDetailsSupplementary,
      @NonNull RecyclerView recyclerViewProductFeaturesList,
      @NonNull CustomTextViewMedium textViewProductFeatureDescription,
      @NonNull CustomTextView textViewProductFeatureDescriptionDetail,
      @NonNull CustomTextViewMedium textViewProductFeatureDetails,
      @NonNull CustomTextView textviewProductDetailsToolbarBasketCount, @NonNull Toolbar toolbar,
      @NonNull TextView tvCount, @NonNull TextView tvNewCount,
      @NonNull CustomTextViewBold tvProductDetailsNewPrice,
      @NonNull CustomTextViewBold tvProductDetailsOldPrice,
      @NonNull ConstraintLayout tvProductDetailsOldPriceTarget,
      @NonNull CustomTextViewMedium tvProductDetailsTitle,
      @NonNull CustomTextViewBold tvProductNoQuantity,
      @NonNull CustomTextView tvProductsDetailsCommentCount,
      @NonNull CustomTextViewBold tvProductsDetailsRate,
      @NonNull CustomTextView tvProductsDetailsUserRecommended,
      @NonNull CustomTextView tvRowProducAddToBasket,
      @NonNull CustomTextView tvRowProducAddToBaskets, @NonNull View view,
      @NonNull CustomViewFlipper viewFlipperDetails, @NonNull View viewProductDescriptionDivider) {
    // Plain assignments with no checks of their own; the NonNull promise on every field holds only
    // because bind rejects a null result before calling here.
    this.rootView = rootView;
    this.appBarLayoutProduct = appBarLayoutProduct;
    this.btnFrProductDetailsBack = btnFrProductDetailsBack;
    this.btnProductDetailsBasket = btnProductDetailsBasket;
    this.btnProductDetailsComment = btnProductDetailsComment;
    this.btnProductDetailsShare = btnProductDetailsShare;
    this.btnProductsDetailsAddBasket = btnProductsDetailsAddBasket;
    this.consCount = consCount;
    this.constraintLayoutProductDescriptionContainer = constraintLayoutProductDescriptionContainer;
    this.constraintLayoutProductFeatureListContainer = constraintLayoutProductFeatureListContainer;
    this.constraintLayoutProductFeaturesContainer = constraintLayoutProductFeaturesContainer;
    this.constraintLayoutScrollViewContainer = constraintLayoutScrollViewContainer;
    this.contanerCommentProductDetails = contanerCommentProductDetails;
    this.frSliderProductDetails = frSliderProductDetails;
    this.fragmentProductDetailsDiscount = fragmentProductDetailsDiscount;
    this.fragmentProductDetailsDiscountTarget = fragmentProductDetailsDiscountTarget;
    this.fragmentProductDetailsFlipperTarget = fragmentProductDetailsFlipperTarget;
    this.fragmentProductDetailsLlRateProduct = fragmentProductDetailsLlRateProduct;
    this.fragmentProductDetailsOfferTarget = fragmentProductDetailsOfferTarget;
    this.fragmentProductDetailsProgress = fragmentProductDetailsProgress;
    this.fragmentProductDetailsProgressSup = fragmentProductDetailsProgressSup;
    this.fragmentProductDetailsTitle = fragmentProductDetailsTitle;
    this.imageViewProductFeatureDescriptionColExpButton = imageViewProductFeatureDescriptionColExpButton;
    this.imageViewProductFeatureFeatureListColExpButton = imageViewProductFeatureFeatureListColExpButton;
    this.ivAdd = ivAdd;
    this.ivMinus = ivMinus;
    this.ivNext = ivNext;
    this.ivPrev = ivPrev;
    this.ivRemove = ivRemove;
    this.ivRowProducAddToBasket = ivRowProducAddToBasket;
    this.ivRowProducAddToBaskets = ivRowProducAddToBaskets;
    this.lAdd = lAdd;
    this.lMinus = lMinus;
    this.lNewCount = lNewCount;
    this.layoutMojoodkonesh = layoutMojoodkonesh;
    this.llContainerNoResultOffer = llContainerNoResultOffer;
    this.llContainerNoResultSimilar = llContainerNoResultSimilar;
    this.llContainerNoResultSupplementary = llContainerNoResultSupplementary;
    this.llProductDetailsMore = llProductDetailsMore;
    this.llProductDetailsOffer = llProductDetailsOffer;
    this.llProductDetailsPrice = llProductDetailsPrice;
    this.llProductDetailsSimilar = llProductDetailsSimilar;
    this.llProductDetailsSupplement = llProductDetailsSupplement;
    this.llRowProductAddToBasket = llRowProductAddToBasket;
    this.llRowProductAddToBasket2 = llRowProductAddToBasket2;
    this.loading = loading;
    this.nestedScrollViewProductDetails = nestedScrollViewProductDetails;
    this.pageIndicatorView = pageIndicatorView;
    this.recyclerViewProductDetailsOffer = recyclerViewProductDetailsOffer;
    this.recyclerViewProductDetailsSimilar = recyclerViewProductDetailsSimilar;
    this.recyclerViewProductDetailsSupplementary = recyclerViewProductDetailsSupplementary;
    this.recyclerViewProductFeaturesList = recyclerViewProductFeaturesList;
    this.textViewProductFeatureDescription = textViewProductFeatureDescription;
    this.textViewProductFeatureDescriptionDetail = textViewProductFeatureDescriptionDetail;
    this.textViewProductFeatureDetails = textViewProductFeatureDetails;
    this.textviewProductDetailsToolbarBasketCount = textviewProductDetailsToolbarBasketCount;
    this.toolbar = toolbar;
    this.tvCount = tvCount;
    this.tvNewCount = tvNewCount;
    this.tvProductDetailsNewPrice = tvProductDetailsNewPrice;
    this.tvProductDetailsOldPrice = tvProductDetailsOldPrice;
    this.tvProductDetailsOldPriceTarget = tvProductDetailsOldPriceTarget;
    this.tvProductDetailsTitle = tvProductDetailsTitle;
    this.tvProductNoQuantity = tvProductNoQuantity;
    this.tvProductsDetailsCommentCount = tvProductsDetailsCommentCount;
    this.tvProductsDetailsRate = tvProductsDetailsRate;
    this.tvProductsDetailsUserRecommended = tvProductsDetailsUserRecommended;
    this.tvRowProducAddToBasket = tvRowProducAddToBasket;
    this.tvRowProducAddToBaskets = tvRowProducAddToBaskets;
    this.view = view;
    this.viewFlipperDetails = viewFlipperDetails;
    // The last assignment; after it the instance is complete and never changes which views it
    // references.
    this.viewProductDescriptionDivider = viewProductDescriptionDivider;
  }

  /**
   * Narrows ViewBinding's View return type to CustomLinearLayout, so callers get the root's
   * concrete type without casting.
   */
  @Override
  @NonNull
  public CustomLinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment. Without a parent, the inflater builds no
   * LayoutParams from the root element's layout attributes, so the caller must supply them when
   * adding the root somewhere.
   */
  @NonNull
  public static FragmentProductDetails2Binding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the three-argument overload, so both inflate paths share the same lookup and
    // failure behaviour.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with an optional parent, attaches on request, then binds. If attachToParent is true,
   * parent must be non-null, because the root is added to it with addView.
   */
  @NonNull
  public static FragmentProductDetails2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false here, even when attaching. With true, LayoutInflater returns the parent
    // instead of the new root, and bind would then search and cast the wrong view. The parent is
    // still passed so the root gets LayoutParams suited to it.
    View root = inflater.inflate(R.layout.fragment_product_details2, parent, false);
    // Attaching only after inflating keeps root pointing at the layout's own root view, which bind
    // needs for the CustomLinearLayout cast.
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is attached before bind runs, so if bind throws on a missing view, the root stays
    // in the parent.
    return bind(root);
  }

  /**
   * Resolves every required view under rootView and builds the binding. It either returns an
   * instance with all fields set or throws a NullPointerException for the first missing id.
   * rootView must itself be a CustomLinearLayout.
   */
  @NonNull
  public static FragmentProductDetails2Binding bind(@NonNull View rootView) {
    // Each lookup records the field name reported when its view is missing.
    int id;
    // Java requires missingId to be definitely assigned where the throw reads it; every break is
    // preceded by an assignment, so the compiler accepts it without an initial value.
    String missingId;
    // break missingId jumps to the statement right after this block's closing brace, the throw.
    // The block never completes normally because it ends in a return, so reaching the throw always
    // means some lookup failed.
    missingId: {
      id = R.id.appBarLayout_product;
      missingId = "appBarLayoutProduct";
      // findViewById matches rootView itself first, then searches its descendants. If the layout
      // uses the same id twice, the first view found wins and the other is never bound.
      AppBarLayout appBarLayoutProduct = rootView.findViewById(id);
      // The order of these checks decides which name is reported: with both
      // R.id.appBarLayout_product and R.id.toolbar absent, the message names appBarLayoutProduct,
      // because this check runs first.
      if (appBarLayoutProduct == null) {
        break missingId;
      }

      id = R.id.btn_fr_product_details_back;
      missingId = "btnFrProductDetailsBack";
      // findViewById is generic, so the returned view is cast to the declared type on assignment.
      // A view of the wrong class under this id throws ClassCastException here instead of reaching
      // the null check.
      CustomImageView btnFrProductDetailsBack = rootView.findViewById(id);
      if (btnFrProductDetailsBack == null) {
        break missingId;
      }

      id = R.id.btn_product_details_basket;
      missingId = "btnProductDetailsBasket";
      CustomFrameLayout btnProductDetailsBasket = rootView.findViewById(id);
      if (btnProductDetailsBasket == null) {
        break missingId;
      }

      id = R.id.btn_product_details_comment;
      missingId = "btnProductDetailsComment";
      CustomTextViewBold btnProductDetailsComment = rootView.findViewById(id);
      if (btnProductDetailsComment == null) {
        break missingId;
      }

      id = R.id.btn_product_details_share;
      missingId = "btnProductDetailsShare";
      CustomImageView btnProductDetailsShare = rootView.findViewById(id);
      if (btnProductDetailsShare == null) {
        break missingId;
      }

      id = R.id.btn_products_details_add_basket;
      missingId = "btnProductsDetailsAddBasket";
      CustomFrameLayout btnProductsDetailsAddBasket = rootView.findViewById(id);
      if (btnProductsDetailsAddBasket == null) {
        break missingId;
      }

      id = R.id.cons_count;
      missingId = "consCount";
      ConstraintLayout consCount = rootView.findViewById(id);
      if (consCount == null) {
        break missingId;
      }

      id = R.id.constraintLayout_productDescriptionContainer;
      missingId = "constraintLayoutProductDescriptionContainer";
      ConstraintLayout constraintLayoutProductDescriptionContainer = rootView.findViewById(id);
      if (constraintLayoutProductDescriptionContainer == null) {
        break missingId;
      }

      id = R.id.constraintLayout_productFeatureListContainer;
      missingId = "constraintLayoutProductFeatureListContainer";
      // Like every step, this lookup runs only after all earlier ones found their views; a failure
      // here means everything above it exists in the layout.
      ConstraintLayout constraintLayoutProductFeatureListContainer = rootView.findViewById(id);
      if (constraintLayoutProductFeatureListContainer == null) {
        break missingId;
      }

      id = R.id.constraintLayout_productFeaturesContainer;
      missingId = "constraintLayoutProductFeaturesContainer";
      ConstraintLayout constraintLayoutProductFeaturesContainer = rootView.findViewById(id);
      if (constraintLayoutProductFeaturesContainer == null) {
        break missingId;
      }

      id = R.id.constraintLayout_scrollViewContainer;
      missingId = "constraintLayoutScrollViewContainer";
      ConstraintLayout constraintLayoutScrollViewContainer = rootView.findViewById(id);
      if (constraintLayoutScrollViewContainer == null) {
        break missingId;
      }

      id = R.id.contaner_comment_product_details;
      missingId = "contanerCommentProductDetails";
      CustomLinearLayout contanerCommentProductDetails = rootView.findViewById(id);
      if (contanerCommentProductDetails == null) {
        break missingId;
      }

      id = R.id.fr_slider_product_details;
      missingId = "frSliderProductDetails";
      RelativeLayout frSliderProductDetails = rootView.findViewById(id);
      if (frSliderProductDetails == null) {
        break missingId;
      }

      id = R.id.fragment_product_details_discount;
      missingId = "fragmentProductDetailsDiscount";
      CustomTextViewBold fragmentProductDetailsDiscount = rootView.findViewById(id);
      if (fragmentProductDetailsDiscount == null) {
        break missingId;
      }

      id = R.id.fragment_product_details_discount_target;
      missingId = "fragmentProductDetailsDiscountTarget";
      RelativeLayout fragmentProductDetailsDiscountTarget = rootView.findViewById(id);
      if (fragmentProductDetailsDiscountTarget == null) {
        break missingId;
      }

      id = R.id.fragment_product_details_flipper_target;
      missingId = "fragmentProductDetailsFlipperTarget";
      CustomFrameLayout fragmentProductDetailsFlipperTarget = rootView.findViewById(id);
      if (fragmentProductDetailsFlipperTarget == null) {
        break missingId;
      }

      id = R.id.fragment_product_details_ll_rate_product;
      missingId = "fragmentProductDetailsLlRateProduct";
      CustomLinearLayout fragmentProductDetailsLlRateProduct = rootView.findViewById(id);
      if (fragmentProductDetailsLlRateProduct == null) {
        break missingId;
      }

      id = R.id.fragment_product_details_offer_target;
      missingId = "fragmentProductDetailsOfferTarget";
      LinearLayout fragmentProductDetailsOfferTarget = rootView.findViewById(id);
      if (fragmentProductDetailsOfferTarget == null) {
        break missingId;
      }

      id = R.id.fragment_product_details_progress;
      missingId = "fragmentProductDetailsProgress";
      ProgressBar fragmentProductDetailsProgress = rootView.findViewById(id);
      if (fragmentProductDetailsProgress == null) {
        break missingId;
      }

      id = R.id.fragment_product_details_progress_sup;
      missingId = "fragmentProductDetailsProgressSup";
      ProgressBar fragmentProductDetailsProgressSup = rootView.findViewById(id);
      if (fragmentProductDetailsProgressSup == null) {
        break missingId;
      }

      id = R.id.fragment_product_details_title;
      missingId = "fragmentProductDetailsTitle";
      CustomTextViewBold fragmentProductDetailsTitle = rootView.findViewById(id);
      if (fragmentProductDetailsTitle == null) {
        break missingId;
      }

      id = R.id.imageView_productFeature_descriptionColExpButton;
      missingId = "imageViewProductFeatureDescriptionColExpButton";
      ImageView imageViewProductFeatureDescriptionColExpButton = rootView.findViewById(id);
      if (imageViewProductFeatureDescriptionColExpButton == null) {
        break missingId;
      }

      id = R.id.imageView_productFeature_featureListColExpButton;
      missingId = "imageViewProductFeatureFeatureListColExpButton";
      ImageView imageViewProductFeatureFeatureListColExpButton = rootView.findViewById(id);
      if (imageViewProductFeatureFeatureListColExpButton == null) {
        break missingId;
      }

      id = R.id.iv_add;
      missingId = "ivAdd";
      // Plain ImageView lookups accept any ImageView subclass, so a CustomImageView under
      // R.id.iv_add would still bind.
      ImageView ivAdd = rootView.findViewById(id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.iv_minus;
      missingId = "ivMinus";
      ImageView ivMinus = rootView.findViewById(id);
      if (ivMinus == null) {
        break missingId;
      }

      id = R.id.iv_next;
      missingId = "ivNext";
      ImageView ivNext = rootView.findViewById(id);
      if (ivNext == null) {
        break missingId;
      }

      id = R.id.iv_prev;
      missingId = "ivPrev";
      ImageView ivPrev = rootView.findViewById(id);
      if (ivPrev == null) {
        break missingId;
      }

      id = R.id.iv_remove;
      missingId = "ivRemove";
      ImageView ivRemove = rootView.findViewById(id);
      if (ivRemove == null) {
        break missingId;
      }

      id = R.id.iv_row_produc_add_to_basket;
      missingId = "ivRowProducAddToBasket";
      CustomImageView ivRowProducAddToBasket = rootView.findViewById(id);
      if (ivRowProducAddToBasket == null) {
        break missingId;
      }

      id = R.id.iv_row_produc_add_to_baskets;
      missingId = "ivRowProducAddToBaskets";
      CustomImageView ivRowProducAddToBaskets = rootView.findViewById(id);
      if (ivRowProducAddToBaskets == null) {
        break missingId;
      }

      id = R.id.l_add;
      missingId = "lAdd";
      LinearLayout lAdd = rootView.findViewById(id);
      if (lAdd == null) {
        break missingId;
      }

      id = R.id.l_minus;
      missingId = "lMinus";
      LinearLayout lMinus = rootView.findViewById(id);
      if (lMinus == null) {
        break missingId;
      }

      id = R.id.l_new_count;
      missingId = "lNewCount";
      LinearLayout lNewCount = rootView.findViewById(id);
      if (lNewCount == null) {
        break missingId;
      }

      id = R.id.layoutMojoodkonesh;
      missingId = "layoutMojoodkonesh";
      // Uses R.id.layoutMojoodkonesh exactly as written, so the layout id and this constant must
      // keep the same spelling.
      CustomFrameLayout layoutMojoodkonesh = rootView.findViewById(id);
      if (layoutMojoodkonesh == null) {
        break missingId;
      }

      id = R.id.ll_container_noResult_offer;
      missingId = "llContainerNoResultOffer";
      CustomLinearLayout llContainerNoResultOffer = rootView.findViewById(id);
      if (llContainerNoResultOffer == null) {
        break missingId;
      }

      id = R.id.ll_container_noResult_similar;
      missingId = "llContainerNoResultSimilar";
      CustomLinearLayout llContainerNoResultSimilar = rootView.findViewById(id);
      if (llContainerNoResultSimilar == null) {
        break missingId;
      }

      id = R.id.ll_container_noResult_supplementary;
      missingId = "llContainerNoResultSupplementary";
      CustomLinearLayout llContainerNoResultSupplementary = rootView.findViewById(id);
      if (llContainerNoResultSupplementary == null) {
        break missingId;
      }

      id = R.id.ll_product_details_more;
      missingId = "llProductDetailsMore";
      CustomLinearLayout llProductDetailsMore = rootView.findViewById(id);
      if (llProductDetailsMore == null) {
        break missingId;
      }

      id = R.id.ll_product_details_offer;
      missingId = "llProductDetailsOffer";
      CustomLinearLayout llProductDetailsOffer = rootView.findViewById(id);
      if (llProductDetailsOffer == null) {
        break missingId;
      }

      id = R.id.ll_product_details_price;
      missingId = "llProductDetailsPrice";
      CustomLinearLayout llProductDetailsPrice = rootView.findViewById(id);
      if (llProductDetailsPrice == null) {
        break missingId;
      }

      id = R.id.ll_product_details_similar;
      missingId = "llProductDetailsSimilar";
      CustomLinearLayout llProductDetailsSimilar = rootView.findViewById(id);
      if (llProductDetailsSimilar == null) {
        break missingId;
      }

      id = R.id.ll_product_details_supplement;
      missingId = "llProductDetailsSupplement";
      CustomLinearLayout llProductDetailsSupplement = rootView.findViewById(id);
      if (llProductDetailsSupplement == null) {
        break missingId;
      }

      id = R.id.ll_row_product_add_to_basket;
      missingId = "llRowProductAddToBasket";
      CustomFrameLayout llRowProductAddToBasket = rootView.findViewById(id);
      if (llRowProductAddToBasket == null) {
        break missingId;
      }

      id = R.id.ll_row_product_add_to_basket2;
      missingId = "llRowProductAddToBasket2";
      LinearLayout llRowProductAddToBasket2 = rootView.findViewById(id);
      if (llRowProductAddToBasket2 == null) {
        break missingId;
      }

      id = R.id.loading;
      missingId = "loading";
      // The cast to LottieAnimationView needs the Lottie class in the layout under R.id.loading; a
      // plain ImageView there would fail the cast, not the null check.
      LottieAnimationView loading = rootView.findViewById(id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.nestedScrollView_product_details;
      missingId = "nestedScrollViewProductDetails";
      NestedScrollView nestedScrollViewProductDetails = rootView.findViewById(id);
      if (nestedScrollViewProductDetails == null) {
        break missingId;
      }

      id = R.id.pageIndicatorView;
      missingId = "pageIndicatorView";
      PageIndicatorView pageIndicatorView = rootView.findViewById(id);
      if (pageIndicatorView == null) {
        break missingId;
      }

      id = R.id.recyclerView_product_details_offer;
      missingId = "recyclerViewProductDetailsOffer";
      RecyclerView recyclerViewProductDetailsOffer = rootView.findViewById(id);
      if (recyclerViewProductDetailsOffer == null) {
        break missingId;
      }

      id = R.id.recyclerView_product_details_similar;
      missingId = "recyclerViewProductDetailsSimilar";
      RecyclerView recyclerViewProductDetailsSimilar = rootView.findViewById(id);
      if (recyclerViewProductDetailsSimilar == null) {
        break missingId;
      }

      id = R.id.recyclerView_product_details_supplementary;
      missingId = "recyclerViewProductDetailsSupplementary";
      RecyclerView recyclerViewProductDetailsSupplementary = rootView.findViewById(id);
      if (recyclerViewProductDetailsSupplementary == null) {
        break missingId;
      }

      id = R.id.recyclerView_productFeaturesList;
      missingId = "recyclerViewProductFeaturesList";
      RecyclerView recyclerViewProductFeaturesList = rootView.findViewById(id);
      if (recyclerViewProductFeaturesList == null) {
        break missingId;
      }

      id = R.id.textView_productFeature_description;
      missingId = "textViewProductFeatureDescription";
      CustomTextViewMedium textViewProductFeatureDescription = rootView.findViewById(id);
      if (textViewProductFeatureDescription == null) {
        break missingId;
      }

      id = R.id.textView_productFeature_descriptionDetail;
      missingId = "textViewProductFeatureDescriptionDetail";
      CustomTextView textViewProductFeatureDescriptionDetail = rootView.findViewById(id);
      if (textViewProductFeatureDescriptionDetail == null) {
        break missingId;
      }

      id = R.id.textView_productFeature_details;
      missingId = "textViewProductFeatureDetails";
      CustomTextViewMedium textViewProductFeatureDetails = rootView.findViewById(id);
      if (textViewProductFeatureDetails == null) {
        break missingId;
      }

      id = R.id.textview_product_details_toolbar_basket_count;
      missingId = "textviewProductDetailsToolbarBasketCount";
      CustomTextView textviewProductDetailsToolbarBasketCount = rootView.findViewById(id);
      if (textviewProductDetailsToolbarBasketCount == null) {
        break missingId;
      }

      id = R.id.toolbar;
      missingId = "toolbar";
      // The Toolbar imported here is the androidx.appcompat one, so the layout must declare that
      // class or a subclass of it under R.id.toolbar.
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_count;
      missingId = "tvCount";
      TextView tvCount = rootView.findViewById(id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_new_count;
      missingId = "tvNewCount";
      TextView tvNewCount = rootView.findViewById(id);
      if (tvNewCount == null) {
        break missingId;
      }

      id = R.id.tv_product_details_newPrice;
      missingId = "tvProductDetailsNewPrice";
      CustomTextViewBold tvProductDetailsNewPrice = rootView.findViewById(id);
      if (tvProductDetailsNewPrice == null) {
        break missingId;
      }

      id = R.id.tv_product_details_oldPrice;
      missingId = "tvProductDetailsOldPrice";
      CustomTextViewBold tvProductDetailsOldPrice = rootView.findViewById(id);
      if (tvProductDetailsOldPrice == null) {
        break missingId;
      }

      id = R.id.tv_product_details_oldPrice_target;
      missingId = "tvProductDetailsOldPriceTarget";
      ConstraintLayout tvProductDetailsOldPriceTarget = rootView.findViewById(id);
      if (tvProductDetailsOldPriceTarget == null) {
        break missingId;
      }

      id = R.id.tv_product_details_title;
      missingId = "tvProductDetailsTitle";
      CustomTextViewMedium tvProductDetailsTitle = rootView.findViewById(id);
      if (tvProductDetailsTitle == null) {
        break missingId;
      }

      id = R.id.tv_product_no_quantity;
      missingId = "tvProductNoQuantity";
      CustomTextViewBold tvProductNoQuantity = rootView.findViewById(id);
      if (tvProductNoQuantity == null) {
        break missingId;
      }

      id = R.id.tv_products_details_comment_count;
      missingId = "tvProductsDetailsCommentCount";
      CustomTextView tvProductsDetailsCommentCount = rootView.findViewById(id);
      if (tvProductsDetailsCommentCount == null) {
        break missingId;
      }

      id = R.id.tv_products_details_rate;
      missingId = "tvProductsDetailsRate";
      CustomTextViewBold tvProductsDetailsRate = rootView.findViewById(id);
      if (tvProductsDetailsRate == null) {
        break missingId;
      }

      id = R.id.tv_products_details_user_recommended;
      missingId = "tvProductsDetailsUserRecommended";
      CustomTextView tvProductsDetailsUserRecommended = rootView.findViewById(id);
      if (tvProductsDetailsUserRecommended == null) {
        break missingId;
      }

      id = R.id.tv_row_produc_add_to_basket;
      missingId = "tvRowProducAddToBasket";
      CustomTextView tvRowProducAddToBasket = rootView.findViewById(id);
      if (tvRowProducAddToBasket == null) {
        break missingId;
      }

      id = R.id.tv_row_produc_add_to_baskets;
      missingId = "tvRowProducAddToBaskets";
      CustomTextView tvRowProducAddToBaskets = rootView.findViewById(id);
      if (tvRowProducAddToBaskets == null) {
        break missingId;
      }

      id = R.id.view;
      missingId = "view";
      // Declared as View, so the cast can never fail and this step only checks that R.id.view
      // exists somewhere under the root.
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      id = R.id.viewFlipper_details;
      missingId = "viewFlipperDetails";
      CustomViewFlipper viewFlipperDetails = rootView.findViewById(id);
      if (viewFlipperDetails == null) {
        break missingId;
      }

      id = R.id.view_productDescription_divider;
      missingId = "viewProductDescriptionDivider";
      // The final lookup; reaching the return below means every id in the sequence resolved to a
      // non-null view.
      View viewProductDescriptionDivider = rootView.findViewById(id);
      if (viewProductDescriptionDivider == null) {
        break missingId;
      }

      // rootView is cast only after all lookups succeed, so a missing view is reported before a
      // root of the wrong class. A root that is not a CustomLinearLayout throws ClassCastException
      // here.
      return new FragmentProductDetails2Binding((CustomLinearLayout) rootView, appBarLayoutProduct,
          btnFrProductDetailsBack, btnProductDetailsBasket, btnProductDetailsComment,
          btnProductDetailsShare, btnProductsDetailsAddBasket, consCount,
          constraintLayoutProductDescriptionContainer, constraintLayoutProductFeatureListContainer,
          constraintLayoutProductFeaturesContainer, constraintLayoutScrollViewContainer,
          contanerCommentProductDetails, frSliderProductDetails, fragmentProductDetailsDiscount,
          fragmentProductDetailsDiscountTarget, fragmentProductDetailsFlipperTarget,
          fragmentProductDetailsLlRateProduct, fragmentProductDetailsOfferTarget,
          fragmentProductDetailsProgress, fragmentProductDetailsProgressSup,
          fragmentProductDetailsTitle, imageViewProductFeatureDescriptionColExpButton,
          imageViewProductFeatureFeatureListColExpButton, ivAdd, ivMinus, ivNext, ivPrev, ivRemove,
          ivRowProducAddToBasket, ivRowProducAddToBaskets, lAdd, lMinus, lNewCount,
          layoutMojoodkonesh, llContainerNoResultOffer, llContainerNoResultSimilar,
          llContainerNoResultSupplementary, llProductDetailsMore, llProductDetailsOffer,
          llProductDetailsPrice, llProductDetailsSimilar, llProductDetailsSupplement,
          llRowProductAddToBasket, llRowProductAddToBasket2, loading,
          nestedScrollViewProductDetails, pageIndicatorView, recyclerViewProductDetailsOffer,
          recyclerViewProductDetailsSimilar, recyclerViewProductDetailsSupplementary,
          recyclerViewProductFeaturesList, textViewProductFeatureDescription,
          textViewProductFeatureDescriptionDetail, textViewProductFeatureDetails,
          textviewProductDetailsToolbarBasketCount, toolbar, tvCount, tvNewCount,
          tvProductDetailsNewPrice, tvProductDetailsOldPrice, tvProductDetailsOldPriceTarget,
          tvProductDetailsTitle, tvProductNoQuantity, tvProductsDetailsCommentCount,
          tvProductsDetailsRate, tvProductsDetailsUserRecommended, tvRowProducAddToBasket,
          tvRowProducAddToBaskets, view, viewFlipperDetails, viewProductDescriptionDivider);
    }
    // Only reached through a break. If only R.id.tv_count were absent, every lookup up to toolbar
    // would succeed, tvCount would be null, the break would skip the return, and the message would
    // read "Missing required view with ID: tvCount".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
