/*
 * Gives typed, non-null access to the views of the product details layout resource. inflate()
 * builds the view tree from that layout, optionally adds it to a parent, and passes the root to
 * bind(). bind() looks up each required view by its resource id in a fixed order. It then either
 * builds a binding through the private constructor or throws NullPointerException naming the first
 * view it could not find. A successful binding keeps the root and every found view in final
 * fields, so callers read widgets straight from the public fields and get the tree itself from
 * getRoot().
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
 * Only bind() calls the private constructor, and bind() null-checks each view before passing it
 * on, so an instance exists only when the whole set of required views was found. Implementing
 * ViewBinding obliges the class to supply getRoot().
 */
public final class FragmentProductDetailsBinding implements ViewBinding {
  /**
   * The layout's root, kept private and handed out only through getRoot(). Unlike the other fields
   * it is not looked up by id; it is the very view passed to bind(), cast to CustomLinearLayout.
   */
  @NonNull
  private final CustomLinearLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayoutProduct;

  @NonNull
  public final CustomImageView btnFrProductDetailsBack;

  /**
   * This field and btnProductsDetailsAddBasket are both CustomFrameLayout, looked up by the
   * distinct ids btn_product_details_basket and btn_products_details_add_basket. Because their
   * types match, exchanging them in the constructor call would compile and silently bind the wrong
   * view.
   */
  @NonNull
  public final CustomFrameLayout btnProductDetailsBasket;

  /**
   * Declared as CustomTextViewBold, so the view under R.id.btn_product_details_comment must be
   * that class or a subclass. Any other widget type there makes the cast in bind() throw
   * ClassCastException instead of the missing-view NullPointerException.
   */
  @NonNull
  public final CustomTextViewBold btnProductDetailsComment;

  @NonNull
  public final CustomImageView btnProductDetailsShare;

  @NonNull
  public final CustomFrameLayout btnProductsDetailsAddBasket;

  /**
   * Found under R.id.cons_count. It is one of several ConstraintLayout fields, and their shared
   * type means the constructor cannot catch two of them passed in each other's place.
   */
  @NonNull
  public final ConstraintLayout consCount;

  @NonNull
  public final ConstraintLayout constraintLayoutProductDescriptionContainer;

  @NonNull
  public final ConstraintLayout constraintLayoutProductFeatureListContainer;

  @NonNull
  public final ConstraintLayout constraintLayoutProductFeaturesContainer;

  @NonNull
  public final ConstraintLayout constraintLayoutScrollViewContainer;

  @NonNull
  public final CustomLinearLayout contanerCommentProductDetails;

  /**
   * A RelativeLayout from R.id.fr_slider_product_details; fragmentProductDetailsDiscountTarget
   * below is the other RelativeLayout field.
   */
  @NonNull
  public final RelativeLayout frSliderProductDetails;

  @NonNull
  public final CustomTextViewBold fragmentProductDetailsDiscount;

  @NonNull
  public final RelativeLayout fragmentProductDetailsDiscountTarget;

  @NonNull
  public final CustomFrameLayout fragmentProductDetailsFlipperTarget;

  /**
   * Typed as CustomLinearLayout, so callers reach members of that custom class without a cast; it
   * comes from R.id.fragment_product_details_ll_rate_product.
   */
  @NonNull
  public final CustomLinearLayout fragmentProductDetailsLlRateProduct;

  @NonNull
  public final LinearLayout fragmentProductDetailsOfferTarget;

  /**
   * This field and fragmentProductDetailsProgressSup are framework ProgressBar views, from ids
   * that differ only by the _sup suffix.
   */
  @NonNull
  public final ProgressBar fragmentProductDetailsProgress;

  @NonNull
  public final ProgressBar fragmentProductDetailsProgressSup;

  @NonNull
  public final CustomTextViewBold fragmentProductDetailsTitle;

  /**
   * ImageView fields such as this one use the framework android.widget.ImageView, whereas the
   * CustomImageView fields need the custom class; the cast in bind() enforces whichever type is
   * declared.
   */
  @NonNull
  public final ImageView imageViewProductFeatureDescriptionColExpButton;

  @NonNull
  public final ImageView imageViewProductFeatureFeatureListColExpButton;

  /**
   * ivAdd, ivMinus, ivNext, ivPrev and ivRemove are plain ImageView fields bound from ids iv_add,
   * iv_minus, iv_next, iv_prev and iv_remove. A subclass of ImageView at those ids would still
   * pass the cast.
   */
  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivMinus;

  @NonNull
  public final ImageView ivNext;

  @NonNull
  public final ImageView ivPrev;

  @NonNull
  public final ImageView ivRemove;

  /**
   * This field and ivRowProducAddToBaskets differ only by a trailing s, as do their ids
   * iv_row_produc_add_to_basket and iv_row_produc_add_to_baskets. Both are CustomImageView, so
   * mixing them up in the constructor call would compile.
   */
  @NonNull
  public final CustomImageView ivRowProducAddToBasket;

  @NonNull
  public final CustomImageView ivRowProducAddToBaskets;

  /**
   * lAdd, lMinus and lNewCount are framework LinearLayout fields from ids l_add, l_minus and
   * l_new_count. They are not the CustomLinearLayout type used for most other linear containers
   * here.
   */
  @NonNull
  public final LinearLayout lAdd;

  @NonNull
  public final LinearLayout lMinus;

  @NonNull
  public final LinearLayout lNewCount;

  /**
   * CustomFrameLayout looked up by R.id.layoutMojoodkonesh. The id is spelled exactly like the
   * field, so a missing-view message for it names the id as well.
   */
  @NonNull
  public final CustomFrameLayout layoutMojoodkonesh;

  /**
   * The three llContainerNoResult fields are CustomLinearLayout containers from ids ending in
   * _noResult_offer, _noResult_similar and _noResult_supplementary. These suffixes match those of
   * recyclerViewProductDetailsOffer, Similar and Supplementary.
   */
  @NonNull
  public final CustomLinearLayout llContainerNoResultOffer;

  @NonNull
  public final CustomLinearLayout llContainerNoResultSimilar;

  @NonNull
  public final CustomLinearLayout llContainerNoResultSupplementary;

  /**
   * llProductDetailsMore through llProductDetailsSupplement are CustomLinearLayout fields bound
   * from ids of the form ll_product_details_ followed by the lowercase suffix.
   */
  @NonNull
  public final CustomLinearLayout llProductDetailsMore;

  @NonNull
  public final CustomLinearLayout llProductDetailsOffer;

  @NonNull
  public final CustomLinearLayout llProductDetailsPrice;

  @NonNull
  public final CustomLinearLayout llProductDetailsSimilar;

  @NonNull
  public final CustomLinearLayout llProductDetailsSupplement;

  /**
   * Despite the ll prefix this field is a CustomFrameLayout, while llRowProductAddToBasket2 from
   * ll_row_product_add_to_basket2 is a framework LinearLayout. The declared type, not the name,
   * decides which cast bind() applies.
   */
  @NonNull
  public final CustomFrameLayout llRowProductAddToBasket;

  @NonNull
  public final LinearLayout llRowProductAddToBasket2;

  /**
   * LottieAnimationView from the Lottie library, found under R.id.loading; field name and id name
   * match.
   */
  @NonNull
  public final LottieAnimationView loading;

  @NonNull
  public final NestedScrollView nestedScrollViewProductDetails;

  /**
   * PageIndicatorView from the com.rd package, bound from R.id.pageIndicatorView; field name and
   * id name match here too.
   */
  @NonNull
  public final PageIndicatorView pageIndicatorView;

  /**
   * The RecyclerView fields are handed over exactly as inflated. Nothing in this class sets an
   * adapter or layout manager on them, so they have one only if the layout XML or a caller
   * provides it.
   */
  @NonNull
  public final RecyclerView recyclerViewProductDetailsOffer;

  @NonNull
  public final RecyclerView recyclerViewProductDetailsSimilar;

  @NonNull
  public final RecyclerView recyclerViewProductDetailsSupplementary;

  @NonNull
  public final RecyclerView recyclerViewProductFeaturesList;

  /**
   * textViewProductFeatureDescription and textViewProductFeatureDetails are CustomTextViewMedium,
   * while textViewProductFeatureDescriptionDetail is CustomTextView. Each cast in bind() demands
   * its own declared class.
   */
  @NonNull
  public final CustomTextViewMedium textViewProductFeatureDescription;

  @NonNull
  public final CustomTextView textViewProductFeatureDescriptionDetail;

  @NonNull
  public final CustomTextViewMedium textViewProductFeatureDetails;

  /**
   * CustomTextView bound from textview_product_details_toolbar_basket_count. Its lowercase
   * textview prefix sorts it after the textView fields in the field-name order that bind()
   * follows.
   */
  @NonNull
  public final CustomTextView textviewProductDetailsToolbarBasketCount;

  /**
   * The androidx appcompat Toolbar, not android.widget.Toolbar. If the layout declared the
   * framework class under R.id.toolbar, the cast in bind() would throw ClassCastException.
   */
  @NonNull
  public final Toolbar toolbar;

  /**
   * tvCount and tvNewCount are framework TextView fields from tv_count and tv_new_count; the other
   * tv fields use the custom text view classes.
   */
  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvNewCount;

  /**
   * tvProductDetailsNewPrice and tvProductDetailsOldPrice are both CustomTextViewBold, from
   * tv_product_details_newPrice and tv_product_details_oldPrice. Sharing a type, they would still
   * compile if swapped in the constructor call.
   */
  @NonNull
  public final CustomTextViewBold tvProductDetailsNewPrice;

  @NonNull
  public final CustomTextViewBold tvProductDetailsOldPrice;

  /**
   * A ConstraintLayout, not a text view, bound from R.id.tv_product_details_oldPrice_target. Code
   * using it must treat it as a container despite the tv prefix.
   */
  @NonNull
  public final ConstraintLayout tvProductDetailsOldPriceTarget;

  @NonNull
  public final CustomTextViewMedium tvProductDetailsTitle;

  @NonNull
  public final CustomTextViewBold tvProductNoQuantity;

  @NonNull
  public final CustomTextView tvProductsDetailsCommentCount;

  @NonNull
  public final CustomTextViewBold tvProductsDetailsRate;

  @NonNull
  public final CustomTextView tvProductsDetailsUserRecommended;

  /**
   * tvRowProducAddToBasket and tvRowProducAddToBaskets differ only by a trailing s, in field and
   * id alike; both are CustomTextView.
   */
  @NonNull
  public final CustomTextView tvRowProducAddToBasket;

  @NonNull
  public final CustomTextView tvRowProducAddToBaskets;

  /**
   * Typed as plain View, so any widget class under R.id.view satisfies bind(); only its absence
   * fails.
   */
  @NonNull
  public final View view;

  /**
   * CustomViewFlipper from R.id.viewFlipper_details; the cast requires that class or a subclass at
   * this id.
   */
  @NonNull
  public final CustomViewFlipper viewFlipperDetails;

  /**
   * Plain View from R.id.view_productDescription_divider, accepted whatever its concrete class,
   * like the view field above.
   */
  @NonNull
  public final View viewProductDescriptionDivider;

  /**
   * Parameters are positional and many share a type, the ConstraintLayout ones for example, so the
   * argument list in bind() must follow this exact order. Putting
   * constraintLayoutScrollViewContainer in consCount's slot would compile and bind the wrong view.
   * Being private, the constructor is reachable only through bind(), which has already checked
   * every argument for null.
   */
  private FragmentProductDetailsBinding(@NonNull CustomLinearLayout rootView,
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
    // Stored as the CustomLinearLayout that bind() cast it to, which lets getRoot() return that
    // narrower type.
    this.rootView = rootView;
    // Each field is final and assigned exactly once here, so a binding never changes which views
    // it refers to. It keeps them referenced for as long as the binding object itself is
    // reachable.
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
    this.viewProductDescriptionDivider = viewProductDescriptionDivider;
  }

  /**
   * Narrows the View return type of ViewBinding.getRoot() to CustomLinearLayout, a legal covariant
   * override, so callers can use the root's custom class without casting.
   */
  @Override
  @NonNull
  public CustomLinearLayout getRoot() {
    return rootView;
  }

  /**
   * Form for when there is no parent: it passes a null parent and attachToParent false, so the
   * result is a detached tree.
   */
  @NonNull
  public static FragmentProductDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A parent, if given, is handed to the inflater so that the root's layout_ attributes become
   * layout params suited to that parent. attachToParent then decides whether the root is also
   * added to it.
   */
  @NonNull
  public static FragmentProductDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. With true, LayoutInflater would attach the tree itself
    // and return the parent rather than the layout root, and bind() needs the root. Attaching is
    // done by hand below instead.
    View root = inflater.inflate(R.layout.fragment_product_details, parent, false);
    // When attachToParent is true the parent is dereferenced, so a caller must pass a non-null
    // parent in that case. The one-argument inflate() always passes false, so it never reaches
    // this branch.
    if (attachToParent) {
      // addView runs before bind(), so the tree is already in the parent if bind() then throws for
      // a missing view.
      parent.addView(root);
    }
    // All lookups happen in bind(), which may throw NullPointerException naming the first missing
    // view.
    return bind(root);
  }

  /**
   * Works on any view tree, not only one made by inflate(), as long as rootView is the layout's
   * root. Each id is searched in rootView and its descendants, and rootView must be a
   * CustomLinearLayout for the final cast to succeed. Lookups run in field-name order, so when
   * several views are missing only the first in that order is reported.
   */
  @NonNull
  public static FragmentProductDetailsBinding bind(@NonNull View rootView) {
    // Name of the binding field whose view is looked up; reported if it is missing.
    String missingView;
    // A labeled block replaces a chain of nested ifs. Each failed lookup breaks out of it,
    // skipping the return and landing on the throw after the block. The block ends only by return
    // or by such a break, so the throw is reached only after a failure.
    missingId: {
      // missingView is set before each lookup, so whenever a break happens it already names the
      // field that failed. For example, if the tree has no view with id appBarLayout_product, the
      // break below leaves missingView as appBarLayoutProduct and the message reads Missing
      // required view with ID: appBarLayoutProduct.
      missingView = "appBarLayoutProduct";
      // findViewById returns null when no view in the tree has the id, which the next check
      // catches. A view of another class under the id makes this cast throw ClassCastException
      // instead.
      AppBarLayout appBarLayoutProduct = (AppBarLayout) rootView.findViewById(R.id.appBarLayout_product);
      if (appBarLayoutProduct == null) {
        // Breaking here skips every later lookup, so nothing after the first missing view is
        // searched.
        break missingId;
      }

      missingView = "btnFrProductDetailsBack";
      CustomImageView btnFrProductDetailsBack = (CustomImageView) rootView.findViewById(R.id.btn_fr_product_details_back);
      if (btnFrProductDetailsBack == null) {
        break missingId;
      }

      missingView = "btnProductDetailsBasket";
      CustomFrameLayout btnProductDetailsBasket = (CustomFrameLayout) rootView.findViewById(R.id.btn_product_details_basket);
      if (btnProductDetailsBasket == null) {
        break missingId;
      }

      missingView = "btnProductDetailsComment";
      CustomTextViewBold btnProductDetailsComment = (CustomTextViewBold) rootView.findViewById(R.id.btn_product_details_comment);
      if (btnProductDetailsComment == null) {
        break missingId;
      }

      missingView = "btnProductDetailsShare";
      CustomImageView btnProductDetailsShare = (CustomImageView) rootView.findViewById(R.id.btn_product_details_share);
      if (btnProductDetailsShare == null) {
        break missingId;
      }

      missingView = "btnProductsDetailsAddBasket";
      CustomFrameLayout btnProductsDetailsAddBasket = (CustomFrameLayout) rootView.findViewById(R.id.btn_products_details_add_basket);
      if (btnProductsDetailsAddBasket == null) {
        break missingId;
      }

      missingView = "consCount";
      // The message carries the field name, not the resource id: a missing cons_count is reported
      // as consCount.
      ConstraintLayout consCount = (ConstraintLayout) rootView.findViewById(R.id.cons_count);
      if (consCount == null) {
        break missingId;
      }

      missingView = "constraintLayoutProductDescriptionContainer";
      // Ids mix naming styles, for instance constraintLayout_productDescriptionContainer here
      // against cons_count above. Each lookup names its id literally, so renaming an id in the
      // layout needs the matching change here.
      ConstraintLayout constraintLayoutProductDescriptionContainer = (ConstraintLayout) rootView.findViewById(R.id.constraintLayout_productDescriptionContainer);
      if (constraintLayoutProductDescriptionContainer == null) {
        break missingId;
      }

      missingView = "constraintLayoutProductFeatureListContainer";
      ConstraintLayout constraintLayoutProductFeatureListContainer = (ConstraintLayout) rootView.findViewById(R.id.constraintLayout_productFeatureListContainer);
      if (constraintLayoutProductFeatureListContainer == null) {
        break missingId;
      }

      missingView = "constraintLayoutProductFeaturesContainer";
      ConstraintLayout constraintLayoutProductFeaturesContainer = (ConstraintLayout) rootView.findViewById(R.id.constraintLayout_productFeaturesContainer);
      if (constraintLayoutProductFeaturesContainer == null) {
        break missingId;
      }

      missingView = "constraintLayoutScrollViewContainer";
      ConstraintLayout constraintLayoutScrollViewContainer = (ConstraintLayout) rootView.findViewById(R.id.constraintLayout_scrollViewContainer);
      if (constraintLayoutScrollViewContainer == null) {
        break missingId;
      }

      missingView = "contanerCommentProductDetails";
      CustomLinearLayout contanerCommentProductDetails = (CustomLinearLayout) rootView.findViewById(R.id.contaner_comment_product_details);
      if (contanerCommentProductDetails == null) {
        break missingId;
      }

      missingView = "frSliderProductDetails";
      RelativeLayout frSliderProductDetails = (RelativeLayout) rootView.findViewById(R.id.fr_slider_product_details);
      if (frSliderProductDetails == null) {
        break missingId;
      }

      missingView = "fragmentProductDetailsDiscount";
      CustomTextViewBold fragmentProductDetailsDiscount = (CustomTextViewBold) rootView.findViewById(R.id.fragment_product_details_discount);
      if (fragmentProductDetailsDiscount == null) {
        break missingId;
      }

      missingView = "fragmentProductDetailsDiscountTarget";
      RelativeLayout fragmentProductDetailsDiscountTarget = (RelativeLayout) rootView.findViewById(R.id.fragment_product_details_discount_target);
      if (fragmentProductDetailsDiscountTarget == null) {
        break missingId;
      }

      missingView = "fragmentProductDetailsFlipperTarget";
      CustomFrameLayout fragmentProductDetailsFlipperTarget = (CustomFrameLayout) rootView.findViewById(R.id.fragment_product_details_flipper_target);
      if (fragmentProductDetailsFlipperTarget == null) {
        break missingId;
      }

      missingView = "fragmentProductDetailsLlRateProduct";
      CustomLinearLayout fragmentProductDetailsLlRateProduct = (CustomLinearLayout) rootView.findViewById(R.id.fragment_product_details_ll_rate_product);
      if (fragmentProductDetailsLlRateProduct == null) {
        break missingId;
      }

      missingView = "fragmentProductDetailsOfferTarget";
      LinearLayout fragmentProductDetailsOfferTarget = (LinearLayout) rootView.findViewById(R.id.fragment_product_details_offer_target);
      if (fragmentProductDetailsOfferTarget == null) {
        break missingId;
      }

      missingView = "fragmentProductDetailsProgress";
      ProgressBar fragmentProductDetailsProgress = (ProgressBar) rootView.findViewById(R.id.fragment_product_details_progress);
      if (fragmentProductDetailsProgress == null) {
        break missingId;
      }

      missingView = "fragmentProductDetailsProgressSup";
      ProgressBar fragmentProductDetailsProgressSup = (ProgressBar) rootView.findViewById(R.id.fragment_product_details_progress_sup);
      if (fragmentProductDetailsProgressSup == null) {
        break missingId;
      }

      missingView = "fragmentProductDetailsTitle";
      CustomTextViewBold fragmentProductDetailsTitle = (CustomTextViewBold) rootView.findViewById(R.id.fragment_product_details_title);
      if (fragmentProductDetailsTitle == null) {
        break missingId;
      }

      missingView = "imageViewProductFeatureDescriptionColExpButton";
      ImageView imageViewProductFeatureDescriptionColExpButton = (ImageView) rootView.findViewById(R.id.imageView_productFeature_descriptionColExpButton);
      if (imageViewProductFeatureDescriptionColExpButton == null) {
        break missingId;
      }

      missingView = "imageViewProductFeatureFeatureListColExpButton";
      ImageView imageViewProductFeatureFeatureListColExpButton = (ImageView) rootView.findViewById(R.id.imageView_productFeature_featureListColExpButton);
      if (imageViewProductFeatureFeatureListColExpButton == null) {
        break missingId;
      }

      missingView = "ivAdd";
      // Order matters only for reporting. If both iv_add and toolbar were absent, the break after
      // this lookup would fire first and the message would name ivAdd, never toolbar.
      ImageView ivAdd = (ImageView) rootView.findViewById(R.id.iv_add);
      if (ivAdd == null) {
        break missingId;
      }

      missingView = "ivMinus";
      ImageView ivMinus = (ImageView) rootView.findViewById(R.id.iv_minus);
      if (ivMinus == null) {
        break missingId;
      }

      missingView = "ivNext";
      ImageView ivNext = (ImageView) rootView.findViewById(R.id.iv_next);
      if (ivNext == null) {
        break missingId;
      }

      missingView = "ivPrev";
      ImageView ivPrev = (ImageView) rootView.findViewById(R.id.iv_prev);
      if (ivPrev == null) {
        break missingId;
      }

      missingView = "ivRemove";
      ImageView ivRemove = (ImageView) rootView.findViewById(R.id.iv_remove);
      if (ivRemove == null) {
        break missingId;
      }

      missingView = "ivRowProducAddToBasket";
      CustomImageView ivRowProducAddToBasket = (CustomImageView) rootView.findViewById(R.id.iv_row_produc_add_to_basket);
      if (ivRowProducAddToBasket == null) {
        break missingId;
      }

      missingView = "ivRowProducAddToBaskets";
      CustomImageView ivRowProducAddToBaskets = (CustomImageView) rootView.findViewById(R.id.iv_row_produc_add_to_baskets);
      if (ivRowProducAddToBaskets == null) {
        break missingId;
      }

      missingView = "lAdd";
      LinearLayout lAdd = (LinearLayout) rootView.findViewById(R.id.l_add);
      if (lAdd == null) {
        break missingId;
      }

      missingView = "lMinus";
      LinearLayout lMinus = (LinearLayout) rootView.findViewById(R.id.l_minus);
      if (lMinus == null) {
        break missingId;
      }

      missingView = "lNewCount";
      LinearLayout lNewCount = (LinearLayout) rootView.findViewById(R.id.l_new_count);
      if (lNewCount == null) {
        break missingId;
      }

      missingView = "layoutMojoodkonesh";
      CustomFrameLayout layoutMojoodkonesh = (CustomFrameLayout) rootView.findViewById(R.id.layoutMojoodkonesh);
      if (layoutMojoodkonesh == null) {
        break missingId;
      }

      missingView = "llContainerNoResultOffer";
      CustomLinearLayout llContainerNoResultOffer = (CustomLinearLayout) rootView.findViewById(R.id.ll_container_noResult_offer);
      if (llContainerNoResultOffer == null) {
        break missingId;
      }

      missingView = "llContainerNoResultSimilar";
      CustomLinearLayout llContainerNoResultSimilar = (CustomLinearLayout) rootView.findViewById(R.id.ll_container_noResult_similar);
      if (llContainerNoResultSimilar == null) {
        break missingId;
      }

      missingView = "llContainerNoResultSupplementary";
      CustomLinearLayout llContainerNoResultSupplementary = (CustomLinearLayout) rootView.findViewById(R.id.ll_container_noResult_supplementary);
      if (llContainerNoResultSupplementary == null) {
        break missingId;
      }

      missingView = "llProductDetailsMore";
      CustomLinearLayout llProductDetailsMore = (CustomLinearLayout) rootView.findViewById(R.id.ll_product_details_more);
      if (llProductDetailsMore == null) {
        break missingId;
      }

      missingView = "llProductDetailsOffer";
      CustomLinearLayout llProductDetailsOffer = (CustomLinearLayout) rootView.findViewById(R.id.ll_product_details_offer);
      if (llProductDetailsOffer == null) {
        break missingId;
      }

      missingView = "llProductDetailsPrice";
      CustomLinearLayout llProductDetailsPrice = (CustomLinearLayout) rootView.findViewById(R.id.ll_product_details_price);
      if (llProductDetailsPrice == null) {
        break missingId;
      }

      missingView = "llProductDetailsSimilar";
      CustomLinearLayout llProductDetailsSimilar = (CustomLinearLayout) rootView.findViewById(R.id.ll_product_details_similar);
      if (llProductDetailsSimilar == null) {
        break missingId;
      }

      missingView = "llProductDetailsSupplement";
      CustomLinearLayout llProductDetailsSupplement = (CustomLinearLayout) rootView.findViewById(R.id.ll_product_details_supplement);
      if (llProductDetailsSupplement == null) {
        break missingId;
      }

      missingView = "llRowProductAddToBasket";
      CustomFrameLayout llRowProductAddToBasket = (CustomFrameLayout) rootView.findViewById(R.id.ll_row_product_add_to_basket);
      if (llRowProductAddToBasket == null) {
        break missingId;
      }

      missingView = "llRowProductAddToBasket2";
      LinearLayout llRowProductAddToBasket2 = (LinearLayout) rootView.findViewById(R.id.ll_row_product_add_to_basket2);
      if (llRowProductAddToBasket2 == null) {
        break missingId;
      }

      missingView = "loading";
      LottieAnimationView loading = (LottieAnimationView) rootView.findViewById(R.id.loading);
      if (loading == null) {
        break missingId;
      }

      missingView = "nestedScrollViewProductDetails";
      NestedScrollView nestedScrollViewProductDetails = (NestedScrollView) rootView.findViewById(R.id.nestedScrollView_product_details);
      if (nestedScrollViewProductDetails == null) {
        break missingId;
      }

      missingView = "pageIndicatorView";
      PageIndicatorView pageIndicatorView = (PageIndicatorView) rootView.findViewById(R.id.pageIndicatorView);
      if (pageIndicatorView == null) {
        break missingId;
      }

      missingView = "recyclerViewProductDetailsOffer";
      RecyclerView recyclerViewProductDetailsOffer = (RecyclerView) rootView.findViewById(R.id.recyclerView_product_details_offer);
      if (recyclerViewProductDetailsOffer == null) {
        break missingId;
      }

      missingView = "recyclerViewProductDetailsSimilar";
      RecyclerView recyclerViewProductDetailsSimilar = (RecyclerView) rootView.findViewById(R.id.recyclerView_product_details_similar);
      if (recyclerViewProductDetailsSimilar == null) {
        break missingId;
      }

      missingView = "recyclerViewProductDetailsSupplementary";
      RecyclerView recyclerViewProductDetailsSupplementary = (RecyclerView) rootView.findViewById(R.id.recyclerView_product_details_supplementary);
      if (recyclerViewProductDetailsSupplementary == null) {
        break missingId;
      }

      missingView = "recyclerViewProductFeaturesList";
      RecyclerView recyclerViewProductFeaturesList = (RecyclerView) rootView.findViewById(R.id.recyclerView_productFeaturesList);
      if (recyclerViewProductFeaturesList == null) {
        break missingId;
      }

      missingView = "textViewProductFeatureDescription";
      CustomTextViewMedium textViewProductFeatureDescription = (CustomTextViewMedium) rootView.findViewById(R.id.textView_productFeature_description);
      if (textViewProductFeatureDescription == null) {
        break missingId;
      }

      missingView = "textViewProductFeatureDescriptionDetail";
      CustomTextView textViewProductFeatureDescriptionDetail = (CustomTextView) rootView.findViewById(R.id.textView_productFeature_descriptionDetail);
      if (textViewProductFeatureDescriptionDetail == null) {
        break missingId;
      }

      missingView = "textViewProductFeatureDetails";
      CustomTextViewMedium textViewProductFeatureDetails = (CustomTextViewMedium) rootView.findViewById(R.id.textView_productFeature_details);
      if (textViewProductFeatureDetails == null) {
        break missingId;
      }

      missingView = "textviewProductDetailsToolbarBasketCount";
      CustomTextView textviewProductDetailsToolbarBasketCount = (CustomTextView) rootView.findViewById(R.id.textview_product_details_toolbar_basket_count);
      if (textviewProductDetailsToolbarBasketCount == null) {
        break missingId;
      }

      missingView = "toolbar";
      Toolbar toolbar = (Toolbar) rootView.findViewById(R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }

      missingView = "tvCount";
      TextView tvCount = (TextView) rootView.findViewById(R.id.tv_count);
      if (tvCount == null) {
        break missingId;
      }

      missingView = "tvNewCount";
      TextView tvNewCount = (TextView) rootView.findViewById(R.id.tv_new_count);
      if (tvNewCount == null) {
        break missingId;
      }

      missingView = "tvProductDetailsNewPrice";
      CustomTextViewBold tvProductDetailsNewPrice = (CustomTextViewBold) rootView.findViewById(R.id.tv_product_details_newPrice);
      if (tvProductDetailsNewPrice == null) {
        break missingId;
      }

      missingView = "tvProductDetailsOldPrice";
      CustomTextViewBold tvProductDetailsOldPrice = (CustomTextViewBold) rootView.findViewById(R.id.tv_product_details_oldPrice);
      if (tvProductDetailsOldPrice == null) {
        break missingId;
      }

      missingView = "tvProductDetailsOldPriceTarget";
      ConstraintLayout tvProductDetailsOldPriceTarget = (ConstraintLayout) rootView.findViewById(R.id.tv_product_details_oldPrice_target);
      if (tvProductDetailsOldPriceTarget == null) {
        break missingId;
      }

      missingView = "tvProductDetailsTitle";
      CustomTextViewMedium tvProductDetailsTitle = (CustomTextViewMedium) rootView.findViewById(R.id.tv_product_details_title);
      if (tvProductDetailsTitle == null) {
        break missingId;
      }

      missingView = "tvProductNoQuantity";
      CustomTextViewBold tvProductNoQuantity = (CustomTextViewBold) rootView.findViewById(R.id.tv_product_no_quantity);
      if (tvProductNoQuantity == null) {
        break missingId;
      }

      missingView = "tvProductsDetailsCommentCount";
      CustomTextView tvProductsDetailsCommentCount = (CustomTextView) rootView.findViewById(R.id.tv_products_details_comment_count);
      if (tvProductsDetailsCommentCount == null) {
        break missingId;
      }

      missingView = "tvProductsDetailsRate";
      CustomTextViewBold tvProductsDetailsRate = (CustomTextViewBold) rootView.findViewById(R.id.tv_products_details_rate);
      if (tvProductsDetailsRate == null) {
        break missingId;
      }

      missingView = "tvProductsDetailsUserRecommended";
      CustomTextView tvProductsDetailsUserRecommended = (CustomTextView) rootView.findViewById(R.id.tv_products_details_user_recommended);
      if (tvProductsDetailsUserRecommended == null) {
        break missingId;
      }

      missingView = "tvRowProducAddToBasket";
      CustomTextView tvRowProducAddToBasket = (CustomTextView) rootView.findViewById(R.id.tv_row_produc_add_to_basket);
      if (tvRowProducAddToBasket == null) {
        break missingId;
      }

      missingView = "tvRowProducAddToBaskets";
      CustomTextView tvRowProducAddToBaskets = (CustomTextView) rootView.findViewById(R.id.tv_row_produc_add_to_baskets);
      if (tvRowProducAddToBaskets == null) {
        break missingId;
      }

      missingView = "view";
      // Uncast, so only a missing view under this id can stop the bind at this step.
      View view = rootView.findViewById(R.id.view);
      if (view == null) {
        break missingId;
      }

      missingView = "viewFlipperDetails";
      CustomViewFlipper viewFlipperDetails = (CustomViewFlipper) rootView.findViewById(R.id.viewFlipper_details);
      if (viewFlipperDetails == null) {
        break missingId;
      }

      missingView = "viewProductDescriptionDivider";
      View viewProductDescriptionDivider = rootView.findViewById(R.id.view_productDescription_divider);
      if (viewProductDescriptionDivider == null) {
        break missingId;
      }

      // Reached only when every lookup above succeeded. The rootView cast throws
      // ClassCastException if the root is some other class. Because the cast comes after all
      // lookups, a tree with both a wrong root and a missing view reports the missing view. The
      // arguments follow the constructor's parameter order exactly.
      return new FragmentProductDetailsBinding((CustomLinearLayout) rootView, appBarLayoutProduct,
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
    // missingView is never null here, since every break follows an assignment to it, so concat
    // always has a value to append. The text after the prefix is a field name such as tvCount, not
    // an id such as tv_count.
    throw new NullPointerException("Missing required view with ID: ".concat(missingView));
  }
}
