/*
 * Binds the views of the fragment_product_details3 layout to typed final fields, so callers can
 * reach each view without repeated lookups or casts. Both inflate overloads inflate the layout,
 * may add it to a parent, and pass the inflated root to bind. bind looks up each required id under
 * that root in a fixed order. The first id that is not found stops the search and throws a
 * NullPointerException that names the field. Only when every lookup succeeds does bind call the
 * private constructor, which stores the root and each view, so a finished instance holds no null
 * field.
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
 * Implements ViewBinding, so getRoot hands out the layout root. Because the constructor is
 * private, instances come only from bind, either directly or through inflate.
 */
public final class FragmentProductDetails3Binding implements ViewBinding {
  /**
   * The inflated layout root, cast to CustomLinearLayout in bind. It is kept private and exposed
   * only through getRoot.
   */
  @NonNull
  private final CustomLinearLayout rootView;

  /**
   * The AppBarLayout found under R.id.appBarLayout_product. Like every field here it is final and
   * set once. If the view is later replaced in the hierarchy, this field still points to the old
   * object.
   */
  @NonNull
  public final AppBarLayout appBarLayoutProduct;

  /**
   * Looked up under R.id.btn_fr_product_details_back. It is typed as the custom image class, so
   * that class's own methods are reachable without a cast.
   */
  @NonNull
  public final CustomImageView btnFrProductDetailsBack;

  /**
   * Despite the btn prefix, this is a CustomFrameLayout bound to R.id.btn_product_details_basket.
   * Code that expects a button class cannot use it that way.
   */
  @NonNull
  public final CustomFrameLayout btnProductDetailsBasket;

  /**
   * A bold custom text view under R.id.btn_product_details_comment. The prefix comes from the id
   * text, not from the view's class.
   */
  @NonNull
  public final CustomTextViewBold btnProductDetailsComment;

  @NonNull
  public final CustomImageView btnProductDetailsShare;

  /**
   * Also a CustomFrameLayout, bound to R.id.btn_products_details_add_basket. Its id has Products
   * where btnProductDetailsBasket has Product, and the two are separate views.
   */
  @NonNull
  public final CustomFrameLayout btnProductsDetailsAddBasket;

  /**
   * A ConstraintLayout under R.id.cons_count.
   */
  @NonNull
  public final ConstraintLayout consCount;

  /**
   * The first of four ConstraintLayout fields bound to constraintLayout_* ids. The part after the
   * underscore becomes the capitalised tail of each field name.
   */
  @NonNull
  public final ConstraintLayout constraintLayoutProductDescriptionContainer;

  @NonNull
  public final ConstraintLayout constraintLayoutProductFeatureListContainer;

  @NonNull
  public final ConstraintLayout constraintLayoutProductFeaturesContainer;

  @NonNull
  public final ConstraintLayout constraintLayoutScrollViewContainer;

  /**
   * A CustomLinearLayout, the same class as the root, bound to
   * R.id.contaner_comment_product_details. The field name follows the id's spelling letter for
   * letter.
   */
  @NonNull
  public final CustomLinearLayout contanerCommentProductDetails;

  /**
   * A RelativeLayout under R.id.fr_slider_product_details.
   */
  @NonNull
  public final RelativeLayout frSliderProductDetails;

  /**
   * Shares its id stem with fragmentProductDetailsDiscountTarget below, but this one is a bold
   * text view while that one is a RelativeLayout.
   */
  @NonNull
  public final CustomTextViewBold fragmentProductDetailsDiscount;

  @NonNull
  public final RelativeLayout fragmentProductDetailsDiscountTarget;

  @NonNull
  public final CustomFrameLayout fragmentProductDetailsFlipperTarget;

  /**
   * A CustomLinearLayout under R.id.fragment_product_details_ll_rate_product.
   */
  @NonNull
  public final CustomLinearLayout fragmentProductDetailsLlRateProduct;

  /**
   * A plain LinearLayout, unlike most ll-style containers here, which are CustomLinearLayout.
   */
  @NonNull
  public final LinearLayout fragmentProductDetailsOfferTarget;

  /**
   * One of two separate ProgressBar fields. The other is bound to the _sup variant of this id, and
   * bind requires both to exist.
   */
  @NonNull
  public final ProgressBar fragmentProductDetailsProgress;

  @NonNull
  public final ProgressBar fragmentProductDetailsProgressSup;

  @NonNull
  public final CustomTextViewBold fragmentProductDetailsTitle;

  /**
   * Two plain ImageView fields bound to the productFeature colExpButton ids, one for the
   * description and one for the feature list.
   */
  @NonNull
  public final ImageView imageViewProductFeatureDescriptionColExpButton;

  @NonNull
  public final ImageView imageViewProductFeatureFeatureListColExpButton;

  /**
   * ivAdd, ivMinus, ivNext, ivPrev and ivRemove are plain ImageView fields, each bound to its own
   * iv_* id.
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
   * ivRowProducAddToBasket and ivRowProducAddToBaskets differ only by a trailing s and map to two
   * different ids. Swapping them wires code to the wrong view.
   */
  @NonNull
  public final CustomImageView ivRowProducAddToBasket;

  @NonNull
  public final CustomImageView ivRowProducAddToBaskets;

  /**
   * lAdd, lMinus and lNewCount are plain LinearLayout fields under the l_* ids.
   */
  @NonNull
  public final LinearLayout lAdd;

  @NonNull
  public final LinearLayout lMinus;

  @NonNull
  public final LinearLayout lNewCount;

  /**
   * A CustomFrameLayout bound to R.id.layoutMojoodkonesh. That id is already camelCase, so the
   * field name equals it unchanged.
   */
  @NonNull
  public final CustomFrameLayout layoutMojoodkonesh;

  /**
   * The first of three CustomLinearLayout fields under the ll_container_noResult_* ids. The ids
   * differ only in their last segment.
   */
  @NonNull
  public final CustomLinearLayout llContainerNoResultOffer;

  @NonNull
  public final CustomLinearLayout llContainerNoResultSimilar;

  @NonNull
  public final CustomLinearLayout llContainerNoResultSupplementary;

  /**
   * The first of five CustomLinearLayout fields under ll_product_details_* ids.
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
   * Despite the ll prefix, this is a CustomFrameLayout. llRowProductAddToBasket2 below is a plain
   * LinearLayout under a separate id.
   */
  @NonNull
  public final CustomFrameLayout llRowProductAddToBasket;

  @NonNull
  public final LinearLayout llRowProductAddToBasket2;

  /**
   * The Lottie animation view under R.id.loading. This class only finds it and does not start or
   * stop any animation.
   */
  @NonNull
  public final LottieAnimationView loading;

  /**
   * The NestedScrollView under R.id.nestedScrollView_product_details.
   */
  @NonNull
  public final NestedScrollView nestedScrollViewProductDetails;

  /**
   * A PageIndicatorView from the com.rd package. Its id text equals the field name.
   */
  @NonNull
  public final PageIndicatorView pageIndicatorView;

  /**
   * The first of four RecyclerView fields. This class sets no adapter or layout manager on any of
   * them.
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
   * Two medium-weight custom text views and one regular custom text view bound to
   * textView_productFeature_* ids.
   */
  @NonNull
  public final CustomTextViewMedium textViewProductFeatureDescription;

  @NonNull
  public final CustomTextView textViewProductFeatureDescriptionDetail;

  @NonNull
  public final CustomTextViewMedium textViewProductFeatureDetails;

  /**
   * A CustomTextView under R.id.textview_product_details_toolbar_basket_count. Note the lowercase
   * v in textview, unlike the textView_ ids above.
   */
  @NonNull
  public final CustomTextView textviewProductDetailsToolbarBasketCount;

  /**
   * This is the androidx.appcompat Toolbar, matching the import rather than
   * android.widget.Toolbar. That is the type AppCompatActivity.setSupportActionBar accepts.
   */
  @NonNull
  public final Toolbar toolbar;

  /**
   * tvCount and tvNewCount are plain TextView fields, not custom text classes.
   */
  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvNewCount;

  /**
   * Two bold custom text views, bound to the newPrice and oldPrice ids.
   */
  @NonNull
  public final CustomTextViewBold tvProductDetailsNewPrice;

  @NonNull
  public final CustomTextViewBold tvProductDetailsOldPrice;

  /**
   * Despite the tv prefix, this is a ConstraintLayout under
   * R.id.tv_product_details_oldPrice_target. TextView methods such as setText are not available on
   * it.
   */
  @NonNull
  public final ConstraintLayout tvProductDetailsOldPriceTarget;

  @NonNull
  public final CustomTextViewMedium tvProductDetailsTitle;

  /**
   * A bold custom text view under R.id.tv_product_no_quantity.
   */
  @NonNull
  public final CustomTextViewBold tvProductNoQuantity;

  /**
   * Three text fields bound to tv_products_details_* ids. Two are CustomTextView and the rate
   * field is bold.
   */
  @NonNull
  public final CustomTextView tvProductsDetailsCommentCount;

  @NonNull
  public final CustomTextViewBold tvProductsDetailsRate;

  @NonNull
  public final CustomTextView tvProductsDetailsUserRecommended;

  /**
   * These two text views differ only by a trailing s, just like the image views above, and map to
   * separate ids.
   */
  @NonNull
  public final CustomTextView tvRowProducAddToBasket;

  @NonNull
  public final CustomTextView tvRowProducAddToBaskets;

  /**
   * Typed as a plain View and bound to R.id.view. Only View methods are available without a cast.
   */
  @NonNull
  public final View view;

  /**
   * The CustomViewFlipper under R.id.viewFlipper_details.
   */
  @NonNull
  public final CustomViewFlipper viewFlipperDetails;

  /**
   * A plain View under R.id.view_productDescription_divider.
   */
  @NonNull
  public final View viewProductDescriptionDivider;

  /**
   * Takes the views in field-declaration order. Many parameters share a type, such as four
   * ConstraintLayouts, four RecyclerViews and several CustomLinearLayouts. A misordered argument
   * in bind would therefore still compile and silently swap views, so a new field must go in the
   * same position in the parameters, the assignments and the call in bind.
   */
  private FragmentProductDetails3Binding(@NonNull CustomLinearLayout rootView,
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
      @NonNull CustomViewFlipper viewFlipperDetails,
      @NonNull View viewProductDescriptionDivider) {
    // There are no null checks here, because bind has already confirmed every argument is
    // non-null. The cast of rootView happens at the call site.
    this.rootView = rootView;
    this.appBarLayoutProduct = appBarLayoutProduct;
    this.btnFrProductDetailsBack = btnFrProductDetailsBack;
    this.btnProductDetailsBasket = btnProductDetailsBasket;
    this.btnProductDetailsComment = btnProductDetailsComment;
    this.btnProductDetailsShare = btnProductDetailsShare;
    this.btnProductsDetailsAddBasket = btnProductsDetailsAddBasket;
    this.consCount = consCount;
    // These four ConstraintLayout assignments rely on each parameter name matching its field. The
    // types alone cannot catch a mix-up.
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
    // Both ProgressBar fields are assigned from distinct parameters, even though they share a
    // type.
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
    // The pair differing by a trailing s is assigned separately, and each keeps its own view.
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
    // The plain View fields accept any view class, so a wrong argument here would not be caught by
    // type checks.
    this.view = view;
    this.viewFlipperDetails = viewFlipperDetails;
    this.viewProductDescriptionDivider = viewProductDescriptionDivider;
  }

  /**
   * Overrides ViewBinding.getRoot with a narrower return type, so callers get the
   * CustomLinearLayout without casting.
   */
  @Override
  @NonNull
  public CustomLinearLayout getRoot() {
    // Returns the same view object bind received, the root of the inflated layout.
    return rootView;
  }

  /**
   * Inflates with no parent. The root gets no layout params from a container and is attached
   * nowhere.
   */
  @NonNull
  public static FragmentProductDetails3Binding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the attach branch of the three-argument overload
    // is never taken through this path.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates using parent for layout params, optionally attaches the root, then binds. When
   * attachToParent is true, parent must be non-null, because addView is called on it directly.
   */
  @NonNull
  public static FragmentProductDetails3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attachment. With true, LayoutInflater.inflate returns the parent
    // instead of the layout's root, and bind needs the layout's own root for its cast and
    // searches. A non-null parent still supplies layout params.
    View root = inflater.inflate(R.layout.fragment_product_details3, parent, false);
    // Attaching here, after inflation, gives the same end result as inflating with attachment,
    // while root keeps pointing at the layout's top view.
    if (attachToParent) {
      // Adds the root as the last child of parent.
      parent.addView(root);
    }
    // A missing id surfaces here as bind's NullPointerException. By then, if attachToParent was
    // true, the root has already been added to parent.
    return bind(root);
  }

  /**
   * Binds an already inflated view. rootView must be the layout root, a CustomLinearLayout, and
   * must contain every required id. Otherwise a ClassCastException or a NullPointerException is
   * thrown.
   */
  @NonNull
  public static FragmentProductDetails3Binding bind(@NonNull View rootView) {
    // Holds the resource id of the lookup in progress and is assigned before each search. The
    // exception text uses missingName instead.
    int id;
    // Name of the binding field whose view is missing, used in the error message
    String missingName;
    // Labeled block: each failed lookup breaks out of it to the throw below, while success returns
    // from inside. Control therefore reaches the throw only when a view is missing.
    missingId: {
      // id and missingName are set before findViewById so that, on a break, they describe exactly
      // the lookup that failed.
      id = R.id.appBarLayout_product;
      missingName = "appBarLayoutProduct";
      // findViewById searches rootView and its descendants. The generic result is cast to the
      // declared type on assignment, so a view of the wrong class under this id throws
      // ClassCastException instead of taking the null path.
      AppBarLayout appBarLayoutProduct = rootView.findViewById(id);
      // The first null ends binding. Later lookups are not attempted, so only one missing field is
      // reported even when several ids are absent.
      if (appBarLayoutProduct == null) {
        break missingId;
      }

      // Every block below repeats the same steps: record the id and field name, look up the view,
      // and break on null.
      id = R.id.btn_fr_product_details_back;
      missingName = "btnFrProductDetailsBack";
      CustomImageView btnFrProductDetailsBack = rootView.findViewById(id);
      if (btnFrProductDetailsBack == null) {
        break missingId;
      }

      id = R.id.btn_product_details_basket;
      missingName = "btnProductDetailsBasket";
      CustomFrameLayout btnProductDetailsBasket = rootView.findViewById(id);
      if (btnProductDetailsBasket == null) {
        break missingId;
      }

      id = R.id.btn_product_details_comment;
      missingName = "btnProductDetailsComment";
      CustomTextViewBold btnProductDetailsComment = rootView.findViewById(id);
      if (btnProductDetailsComment == null) {
        break missingId;
      }

      id = R.id.btn_product_details_share;
      missingName = "btnProductDetailsShare";
      CustomImageView btnProductDetailsShare = rootView.findViewById(id);
      if (btnProductDetailsShare == null) {
        break missingId;
      }

      // This id uses products where the basket id above uses product. Each must resolve to its own
      // view.
      id = R.id.btn_products_details_add_basket;
      missingName = "btnProductsDetailsAddBasket";
      CustomFrameLayout btnProductsDetailsAddBasket = rootView.findViewById(id);
      if (btnProductsDetailsAddBasket == null) {
        break missingId;
      }

      // cons_count becomes consCount by dropping each underscore and capitalising the next letter.
      // The same rule turns every id here into its field name, for example
      // tv_product_details_newPrice into tvProductDetailsNewPrice.
      id = R.id.cons_count;
      missingName = "consCount";
      ConstraintLayout consCount = rootView.findViewById(id);
      if (consCount == null) {
        break missingId;
      }

      id = R.id.constraintLayout_productDescriptionContainer;
      missingName = "constraintLayoutProductDescriptionContainer";
      ConstraintLayout constraintLayoutProductDescriptionContainer = rootView.findViewById(id);
      if (constraintLayoutProductDescriptionContainer == null) {
        break missingId;
      }

      id = R.id.constraintLayout_productFeatureListContainer;
      missingName = "constraintLayoutProductFeatureListContainer";
      ConstraintLayout constraintLayoutProductFeatureListContainer = rootView.findViewById(id);
      if (constraintLayoutProductFeatureListContainer == null) {
        break missingId;
      }

      id = R.id.constraintLayout_productFeaturesContainer;
      missingName = "constraintLayoutProductFeaturesContainer";
      ConstraintLayout constraintLayoutProductFeaturesContainer = rootView.findViewById(id);
      if (constraintLayoutProductFeaturesContainer == null) {
        break missingId;
      }

      id = R.id.constraintLayout_scrollViewContainer;
      missingName = "constraintLayoutScrollViewContainer";
      ConstraintLayout constraintLayoutScrollViewContainer = rootView.findViewById(id);
      if (constraintLayoutScrollViewContainer == null) {
        break missingId;
      }

      id = R.id.contaner_comment_product_details;
      missingName = "contanerCommentProductDetails";
      CustomLinearLayout contanerCommentProductDetails = rootView.findViewById(id);
      if (contanerCommentProductDetails == null) {
        break missingId;
      }

      id = R.id.fr_slider_product_details;
      missingName = "frSliderProductDetails";
      RelativeLayout frSliderProductDetails = rootView.findViewById(id);
      if (frSliderProductDetails == null) {
        break missingId;
      }

      // The discount text and its _target container are looked up one after the other. A break
      // here names fragmentProductDetailsDiscount, and a break at the next block names
      // fragmentProductDetailsDiscountTarget.
      id = R.id.fragment_product_details_discount;
      missingName = "fragmentProductDetailsDiscount";
      CustomTextViewBold fragmentProductDetailsDiscount = rootView.findViewById(id);
      if (fragmentProductDetailsDiscount == null) {
        break missingId;
      }

      id = R.id.fragment_product_details_discount_target;
      missingName = "fragmentProductDetailsDiscountTarget";
      RelativeLayout fragmentProductDetailsDiscountTarget = rootView.findViewById(id);
      if (fragmentProductDetailsDiscountTarget == null) {
        break missingId;
      }

      id = R.id.fragment_product_details_flipper_target;
      missingName = "fragmentProductDetailsFlipperTarget";
      CustomFrameLayout fragmentProductDetailsFlipperTarget = rootView.findViewById(id);
      if (fragmentProductDetailsFlipperTarget == null) {
        break missingId;
      }

      id = R.id.fragment_product_details_ll_rate_product;
      missingName = "fragmentProductDetailsLlRateProduct";
      CustomLinearLayout fragmentProductDetailsLlRateProduct = rootView.findViewById(id);
      if (fragmentProductDetailsLlRateProduct == null) {
        break missingId;
      }

      id = R.id.fragment_product_details_offer_target;
      missingName = "fragmentProductDetailsOfferTarget";
      LinearLayout fragmentProductDetailsOfferTarget = rootView.findViewById(id);
      if (fragmentProductDetailsOfferTarget == null) {
        break missingId;
      }

      // The progress bar and its _sup variant are both required. A layout that drops either one
      // fails at one of these two checks.
      id = R.id.fragment_product_details_progress;
      missingName = "fragmentProductDetailsProgress";
      ProgressBar fragmentProductDetailsProgress = rootView.findViewById(id);
      if (fragmentProductDetailsProgress == null) {
        break missingId;
      }

      id = R.id.fragment_product_details_progress_sup;
      missingName = "fragmentProductDetailsProgressSup";
      ProgressBar fragmentProductDetailsProgressSup = rootView.findViewById(id);
      if (fragmentProductDetailsProgressSup == null) {
        break missingId;
      }

      id = R.id.fragment_product_details_title;
      missingName = "fragmentProductDetailsTitle";
      CustomTextViewBold fragmentProductDetailsTitle = rootView.findViewById(id);
      if (fragmentProductDetailsTitle == null) {
        break missingId;
      }

      // The two colExpButton image views are fetched as plain ImageView, so a custom subclass
      // placed under these ids would still match.
      id = R.id.imageView_productFeature_descriptionColExpButton;
      missingName = "imageViewProductFeatureDescriptionColExpButton";
      ImageView imageViewProductFeatureDescriptionColExpButton = rootView.findViewById(id);
      if (imageViewProductFeatureDescriptionColExpButton == null) {
        break missingId;
      }

      id = R.id.imageView_productFeature_featureListColExpButton;
      missingName = "imageViewProductFeatureFeatureListColExpButton";
      ImageView imageViewProductFeatureFeatureListColExpButton = rootView.findViewById(id);
      if (imageViewProductFeatureFeatureListColExpButton == null) {
        break missingId;
      }

      // Example: if both iv_add and iv_minus are absent, the message reads Missing required view
      // with ID: ivAdd. The break here skips the iv_minus lookup entirely.
      id = R.id.iv_add;
      missingName = "ivAdd";
      ImageView ivAdd = rootView.findViewById(id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.iv_minus;
      missingName = "ivMinus";
      ImageView ivMinus = rootView.findViewById(id);
      if (ivMinus == null) {
        break missingId;
      }

      id = R.id.iv_next;
      missingName = "ivNext";
      ImageView ivNext = rootView.findViewById(id);
      if (ivNext == null) {
        break missingId;
      }

      id = R.id.iv_prev;
      missingName = "ivPrev";
      ImageView ivPrev = rootView.findViewById(id);
      if (ivPrev == null) {
        break missingId;
      }

      id = R.id.iv_remove;
      missingName = "ivRemove";
      ImageView ivRemove = rootView.findViewById(id);
      if (ivRemove == null) {
        break missingId;
      }

      id = R.id.iv_row_produc_add_to_basket;
      missingName = "ivRowProducAddToBasket";
      CustomImageView ivRowProducAddToBasket = rootView.findViewById(id);
      if (ivRowProducAddToBasket == null) {
        break missingId;
      }

      // Differs from the previous id only by the trailing s. Both must exist as separate views for
      // binding to finish.
      id = R.id.iv_row_produc_add_to_baskets;
      missingName = "ivRowProducAddToBaskets";
      CustomImageView ivRowProducAddToBaskets = rootView.findViewById(id);
      if (ivRowProducAddToBaskets == null) {
        break missingId;
      }

      id = R.id.l_add;
      missingName = "lAdd";
      LinearLayout lAdd = rootView.findViewById(id);
      if (lAdd == null) {
        break missingId;
      }

      id = R.id.l_minus;
      missingName = "lMinus";
      LinearLayout lMinus = rootView.findViewById(id);
      if (lMinus == null) {
        break missingId;
      }

      id = R.id.l_new_count;
      missingName = "lNewCount";
      LinearLayout lNewCount = rootView.findViewById(id);
      if (lNewCount == null) {
        break missingId;
      }

      // The id is already camelCase, so missingName and the id text are identical.
      id = R.id.layoutMojoodkonesh;
      missingName = "layoutMojoodkonesh";
      CustomFrameLayout layoutMojoodkonesh = rootView.findViewById(id);
      if (layoutMojoodkonesh == null) {
        break missingId;
      }

      // The three noResult containers are checked in the order offer, similar, supplementary. That
      // order decides which name is reported when more than one is absent.
      id = R.id.ll_container_noResult_offer;
      missingName = "llContainerNoResultOffer";
      CustomLinearLayout llContainerNoResultOffer = rootView.findViewById(id);
      if (llContainerNoResultOffer == null) {
        break missingId;
      }

      id = R.id.ll_container_noResult_similar;
      missingName = "llContainerNoResultSimilar";
      CustomLinearLayout llContainerNoResultSimilar = rootView.findViewById(id);
      if (llContainerNoResultSimilar == null) {
        break missingId;
      }

      id = R.id.ll_container_noResult_supplementary;
      missingName = "llContainerNoResultSupplementary";
      CustomLinearLayout llContainerNoResultSupplementary = rootView.findViewById(id);
      if (llContainerNoResultSupplementary == null) {
        break missingId;
      }

      id = R.id.ll_product_details_more;
      missingName = "llProductDetailsMore";
      CustomLinearLayout llProductDetailsMore = rootView.findViewById(id);
      if (llProductDetailsMore == null) {
        break missingId;
      }

      id = R.id.ll_product_details_offer;
      missingName = "llProductDetailsOffer";
      CustomLinearLayout llProductDetailsOffer = rootView.findViewById(id);
      if (llProductDetailsOffer == null) {
        break missingId;
      }

      id = R.id.ll_product_details_price;
      missingName = "llProductDetailsPrice";
      CustomLinearLayout llProductDetailsPrice = rootView.findViewById(id);
      if (llProductDetailsPrice == null) {
        break missingId;
      }

      id = R.id.ll_product_details_similar;
      missingName = "llProductDetailsSimilar";
      CustomLinearLayout llProductDetailsSimilar = rootView.findViewById(id);
      if (llProductDetailsSimilar == null) {
        break missingId;
      }

      id = R.id.ll_product_details_supplement;
      missingName = "llProductDetailsSupplement";
      CustomLinearLayout llProductDetailsSupplement = rootView.findViewById(id);
      if (llProductDetailsSupplement == null) {
        break missingId;
      }

      // This id resolves to a CustomFrameLayout, matching its field. The _basket2 id that follows
      // is fetched as a LinearLayout.
      id = R.id.ll_row_product_add_to_basket;
      missingName = "llRowProductAddToBasket";
      CustomFrameLayout llRowProductAddToBasket = rootView.findViewById(id);
      if (llRowProductAddToBasket == null) {
        break missingId;
      }

      id = R.id.ll_row_product_add_to_basket2;
      missingName = "llRowProductAddToBasket2";
      LinearLayout llRowProductAddToBasket2 = rootView.findViewById(id);
      if (llRowProductAddToBasket2 == null) {
        break missingId;
      }

      // Fetched as the Lottie animation view class. Any other class under R.id.loading fails the
      // cast on assignment.
      id = R.id.loading;
      missingName = "loading";
      LottieAnimationView loading = rootView.findViewById(id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.nestedScrollView_product_details;
      missingName = "nestedScrollViewProductDetails";
      NestedScrollView nestedScrollViewProductDetails = rootView.findViewById(id);
      if (nestedScrollViewProductDetails == null) {
        break missingId;
      }

      // The page indicator view is fetched by an id that matches its class name.
      id = R.id.pageIndicatorView;
      missingName = "pageIndicatorView";
      PageIndicatorView pageIndicatorView = rootView.findViewById(id);
      if (pageIndicatorView == null) {
        break missingId;
      }

      // The four RecyclerView lookups only fetch the views. Setting up adapters is left to the
      // code that holds this binding.
      id = R.id.recyclerView_product_details_offer;
      missingName = "recyclerViewProductDetailsOffer";
      RecyclerView recyclerViewProductDetailsOffer = rootView.findViewById(id);
      if (recyclerViewProductDetailsOffer == null) {
        break missingId;
      }

      id = R.id.recyclerView_product_details_similar;
      missingName = "recyclerViewProductDetailsSimilar";
      RecyclerView recyclerViewProductDetailsSimilar = rootView.findViewById(id);
      if (recyclerViewProductDetailsSimilar == null) {
        break missingId;
      }

      id = R.id.recyclerView_product_details_supplementary;
      missingName = "recyclerViewProductDetailsSupplementary";
      RecyclerView recyclerViewProductDetailsSupplementary = rootView.findViewById(id);
      if (recyclerViewProductDetailsSupplementary == null) {
        break missingId;
      }

      id = R.id.recyclerView_productFeaturesList;
      missingName = "recyclerViewProductFeaturesList";
      RecyclerView recyclerViewProductFeaturesList = rootView.findViewById(id);
      if (recyclerViewProductFeaturesList == null) {
        break missingId;
      }

      id = R.id.textView_productFeature_description;
      missingName = "textViewProductFeatureDescription";
      CustomTextViewMedium textViewProductFeatureDescription = rootView.findViewById(id);
      if (textViewProductFeatureDescription == null) {
        break missingId;
      }

      id = R.id.textView_productFeature_descriptionDetail;
      missingName = "textViewProductFeatureDescriptionDetail";
      CustomTextView textViewProductFeatureDescriptionDetail = rootView.findViewById(id);
      if (textViewProductFeatureDescriptionDetail == null) {
        break missingId;
      }

      id = R.id.textView_productFeature_details;
      missingName = "textViewProductFeatureDetails";
      CustomTextViewMedium textViewProductFeatureDetails = rootView.findViewById(id);
      if (textViewProductFeatureDetails == null) {
        break missingId;
      }

      id = R.id.textview_product_details_toolbar_basket_count;
      missingName = "textviewProductDetailsToolbarBasketCount";
      CustomTextView textviewProductDetailsToolbarBasketCount = rootView.findViewById(id);
      if (textviewProductDetailsToolbarBasketCount == null) {
        break missingId;
      }

      // Example: if the layout lacks R.id.toolbar, every lookup above succeeds. This one sets
      // missingName to toolbar, findViewById returns null, and the break yields Missing required
      // view with ID: toolbar.
      id = R.id.toolbar;
      missingName = "toolbar";
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // Both counters are fetched as plain TextView, so any TextView subclass under these ids is
      // accepted.
      id = R.id.tv_count;
      missingName = "tvCount";
      TextView tvCount = rootView.findViewById(id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_new_count;
      missingName = "tvNewCount";
      TextView tvNewCount = rootView.findViewById(id);
      if (tvNewCount == null) {
        break missingId;
      }

      id = R.id.tv_product_details_newPrice;
      missingName = "tvProductDetailsNewPrice";
      CustomTextViewBold tvProductDetailsNewPrice = rootView.findViewById(id);
      if (tvProductDetailsNewPrice == null) {
        break missingId;
      }

      id = R.id.tv_product_details_oldPrice;
      missingName = "tvProductDetailsOldPrice";
      CustomTextViewBold tvProductDetailsOldPrice = rootView.findViewById(id);
      if (tvProductDetailsOldPrice == null) {
        break missingId;
      }

      // The oldPrice_target id resolves to a ConstraintLayout, so this lookup fetches a layout,
      // not a second text view.
      id = R.id.tv_product_details_oldPrice_target;
      missingName = "tvProductDetailsOldPriceTarget";
      ConstraintLayout tvProductDetailsOldPriceTarget = rootView.findViewById(id);
      if (tvProductDetailsOldPriceTarget == null) {
        break missingId;
      }

      id = R.id.tv_product_details_title;
      missingName = "tvProductDetailsTitle";
      CustomTextViewMedium tvProductDetailsTitle = rootView.findViewById(id);
      if (tvProductDetailsTitle == null) {
        break missingId;
      }

      // A bold custom text view under R.id.tv_product_no_quantity.
      id = R.id.tv_product_no_quantity;
      missingName = "tvProductNoQuantity";
      CustomTextViewBold tvProductNoQuantity = rootView.findViewById(id);
      if (tvProductNoQuantity == null) {
        break missingId;
      }

      id = R.id.tv_products_details_comment_count;
      missingName = "tvProductsDetailsCommentCount";
      CustomTextView tvProductsDetailsCommentCount = rootView.findViewById(id);
      if (tvProductsDetailsCommentCount == null) {
        break missingId;
      }

      id = R.id.tv_products_details_rate;
      missingName = "tvProductsDetailsRate";
      CustomTextViewBold tvProductsDetailsRate = rootView.findViewById(id);
      if (tvProductsDetailsRate == null) {
        break missingId;
      }

      id = R.id.tv_products_details_user_recommended;
      missingName = "tvProductsDetailsUserRecommended";
      CustomTextView tvProductsDetailsUserRecommended = rootView.findViewById(id);
      if (tvProductsDetailsUserRecommended == null) {
        break missingId;
      }

      id = R.id.tv_row_produc_add_to_basket;
      missingName = "tvRowProducAddToBasket";
      CustomTextView tvRowProducAddToBasket = rootView.findViewById(id);
      if (tvRowProducAddToBasket == null) {
        break missingId;
      }

      id = R.id.tv_row_produc_add_to_baskets;
      missingName = "tvRowProducAddToBaskets";
      CustomTextView tvRowProducAddToBaskets = rootView.findViewById(id);
      if (tvRowProducAddToBaskets == null) {
        break missingId;
      }

      // R.id.view is a plain View lookup, so a view of any class matches. If the layout holds
      // several views with one id, findViewById returns the first one its traversal finds and the
      // rest stay unbound.
      id = R.id.view;
      missingName = "view";
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      // A view flipper under this id must be the custom flipper class, or the assignment cast
      // fails.
      id = R.id.viewFlipper_details;
      missingName = "viewFlipperDetails";
      CustomViewFlipper viewFlipperDetails = rootView.findViewById(id);
      if (viewFlipperDetails == null) {
        break missingId;
      }

      // This is the last lookup. If it succeeds, control falls through to the constructor call.
      id = R.id.view_productDescription_divider;
      missingName = "viewProductDescriptionDivider";
      View viewProductDescriptionDivider = rootView.findViewById(id);
      if (viewProductDescriptionDivider == null) {
        break missingId;
      }

      // Reached only after every lookup succeeds. The cast to CustomLinearLayout throws
      // ClassCastException if the root is another class, and that is not caught by the
      // missing-view path. The arguments follow the constructor's parameter order exactly.
      return new FragmentProductDetails3Binding((CustomLinearLayout) rootView, appBarLayoutProduct,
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
    // String.concat appends missingName to the fixed prefix. A layout that lacks a required id is
    // signalled by this NullPointerException, which reaches callers of bind and both inflate
    // overloads unchanged.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
