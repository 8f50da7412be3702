/*
 * Binds the fragment_home layout to typed view references. inflate turns the layout resource into
 * a view tree, and bind walks that tree, looking up 84 child views by resource id and storing each
 * in a public final field. Both inflate overloads end in bind, so every path to an instance runs
 * the same lookups in the same order. If any lookup returns null, bind stops at that view and
 * throws a NullPointerException naming it, so an instance exists only when every field is
 * non-null. The root must be a CustomFrameLayout, which getRoot hands back to the caller.
 */
package com.zalvitro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.appbar.AppBarLayout;
import com.makeramen.roundedimageview.RoundedImageView;
import com.zalvitro.R;
import com.zalvitro.customview.CustomCardView;
import com.zalvitro.customview.CustomFrameLayout;
import com.zalvitro.customview.CustomImageView;
import com.zalvitro.customview.CustomLinearLayout;
import com.zalvitro.customview.CustomTextView;
import com.zalvitro.customview.CustomTextViewBold;
import com.zalvitro.customview.PriceTextView;
import com.rd.PageIndicatorView;
import com.rengwuxian.materialedittext.MaterialEditText;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

import ss.com.bannerslider.Slider;

/**
 * Holds references only: it sets no listeners, adapters, text or visibility, so all behaviour on
 * these views comes from whoever holds the binding. The class is final and its constructor
 * private, so instances come only from inflate or bind.
 */
public final class FragmentHomeBinding implements ViewBinding {
  /**
   * Top-level view of the layout; kept private and reached through getRoot, which the ViewBinding
   * interface requires.
   */
  @NonNull
  private final CustomFrameLayout rootView;

  /**
   * Each public field is final and assigned once in the constructor, so a binding points at the
   * same view objects for its whole life; inflating again yields a new binding over a new tree.
   */
  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final ConstraintLayout animationViewFrame;

  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * A second AppBarLayout with its own id, so it is a distinct view from appBarLayout, not an
   * alias of it.
   */
  @NonNull
  public final AppBarLayout appBarLayout2;

  @NonNull
  public final CustomImageView btnClearTextSearch;

  @NonNull
  public final CustomImageView btnHomeBarcode;

  @NonNull
  public final CustomImageView btnHomeHelp;

  @NonNull
  public final CustomImageView btnHomeSearch;

  @NonNull
  public final CustomLinearLayout btnToolbarChooserPlace;

  /**
   * Declared as a CustomFrameLayout container rather than an image view, so children such as a
   * count badge can sit inside it in the layout.
   */
  @NonNull
  public final CustomFrameLayout btnToolbarHomeBasket;

  /**
   * Field name mirrors the id btn_voic_search; renaming it means changing the constructor and
   * every caller that reads the field.
   */
  @NonNull
  public final CustomImageView btnVoicSearch;

  @NonNull
  public final ConstraintLayout consOrder;

  @NonNull
  public final ConstraintLayout consStore;

  @NonNull
  public final ConstraintLayout constraintLayoutStoreCapacityFull;

  @NonNull
  public final CustomFrameLayout containerHome;

  @NonNull
  public final CustomTextViewBold customTextViewSectore;

  @NonNull
  public final CustomFrameLayout frSliderChoosePlace;

  @NonNull
  public final PriceTextView fragmentHomePurchasePrice;

  /**
   * Guideline is a ConstraintLayout helper that positions other views and draws nothing, yet it is
   * still bound and must exist in the layout.
   */
  @NonNull
  public final Guideline fragmentHomeVideoLeft;

  @NonNull
  public final Guideline fragmentHomeVideoTop;

  @NonNull
  public final ImageView imageViewBanner1;

  @NonNull
  public final ImageView imageViewBannerSearch;

  @NonNull
  public final ImageView imageViewStoreCapacityFull;

  /**
   * Sixteen RoundedImageView fields follow, a Banner1 and a Banner2 for each of eight prefixes
   * (MostDiscount1/2, MostSell1/2, Slider1/2, SpecialOffer1/2); each is looked up by its own id.
   */
  @NonNull
  public final RoundedImageView imageViewUnderMostDiscount1Banner1;

  @NonNull
  public final RoundedImageView imageViewUnderMostDiscount1Banner2;

  @NonNull
  public final RoundedImageView imageViewUnderMostDiscount2Banner1;

  @NonNull
  public final RoundedImageView imageViewUnderMostDiscount2Banner2;

  @NonNull
  public final RoundedImageView imageViewUnderMostSell1Banner1;

  @NonNull
  public final RoundedImageView imageViewUnderMostSell1Banner2;

  @NonNull
  public final RoundedImageView imageViewUnderMostSell2Banner1;

  @NonNull
  public final RoundedImageView imageViewUnderMostSell2Banner2;

  @NonNull
  public final RoundedImageView imageViewUnderSlider1Banner1;

  @NonNull
  public final RoundedImageView imageViewUnderSlider1Banner2;

  @NonNull
  public final RoundedImageView imageViewUnderSlider2Banner1;

  @NonNull
  public final RoundedImageView imageViewUnderSlider2Banner2;

  @NonNull
  public final RoundedImageView imageViewUnderSpecialOffer1Banner1;

  @NonNull
  public final RoundedImageView imageViewUnderSpecialOffer1Banner2;

  @NonNull
  public final RoundedImageView imageViewUnderSpecialOffer2Banner1;

  @NonNull
  public final RoundedImageView imageViewUnderSpecialOffer2Banner2;

  /**
   * The prefix imageview is lower case here, unlike the imageView fields above, because it follows
   * its id imageview_toolbar_home_profile.
   */
  @NonNull
  public final CustomImageView imageviewToolbarHomeProfile;

  @NonNull
  public final ImageView ivActive;

  @NonNull
  public final ImageView ivArrowDown;

  @NonNull
  public final ImageView ivDetail;

  @NonNull
  public final ImageView ivOk;

  @NonNull
  public final ImageView ivStoreLoc;

  @NonNull
  public final CustomLinearLayout lSearch;

  @NonNull
  public final LinearLayout lSelectAdd;

  /**
   * Eight LinearLayoutCompat fields named with the same prefixes as the banner images; which
   * children each holds is set by the layout, not by this class.
   */
  @NonNull
  public final LinearLayoutCompat linearLayoutBannerContainerUnderMostDiscount1;

  @NonNull
  public final LinearLayoutCompat linearLayoutBannerContainerUnderMostDiscount2;

  @NonNull
  public final LinearLayoutCompat linearLayoutBannerContainerUnderMostSellProduct1;

  @NonNull
  public final LinearLayoutCompat linearLayoutBannerContainerUnderMostSellProduct2;

  @NonNull
  public final LinearLayoutCompat linearLayoutBannerContainerUnderSlider1;

  @NonNull
  public final LinearLayoutCompat linearLayoutBannerContainerUnderSlider2;

  @NonNull
  public final LinearLayoutCompat linearLayoutBannerContainerUnderSpecialOffer1;

  @NonNull
  public final LinearLayoutCompat linearLayoutBannerContainerUnderSpecialOffer2;

  @NonNull
  public final CustomLinearLayout llMostDiscountProductShowOnHomePage;

  @NonNull
  public final CustomLinearLayout llNewProductShowOnHomePage;

  @NonNull
  public final CustomLinearLayout llNoInternet;

  @NonNull
  public final CustomLinearLayout llProductShowOnHomePage;

  /**
   * Despite the ll prefix this field is a CustomCardView; the type, not the name, decides which
   * methods are available.
   */
  @NonNull
  public final CustomCardView llSearch;

  @NonNull
  public final NestedScrollView nestedScrollView;

  /**
   * Comes from the com.rd library; nothing here links it to viewFlipperHome or any pager, so any
   * pairing is made by the caller.
   */
  @NonNull
  public final PageIndicatorView pageIndicatorView;

  /**
   * MaterialProgressBar extends ProgressBar, so this field and progressNewProduct below can both
   * be driven through the ProgressBar API.
   */
  @NonNull
  public final MaterialProgressBar progressHomeSearch;

  @NonNull
  public final ProgressBar progressNewProduct;

  /**
   * None of the four RecyclerView fields gets a layout manager or adapter here, and a RecyclerView
   * shows no items until the caller supplies both.
   */
  @NonNull
  public final RecyclerView recyclerViewFrHomeCategory;

  @NonNull
  public final RecyclerView recyclerViewProductRecommendation;

  @NonNull
  public final RecyclerView recyclerViewSearch;

  @NonNull
  public final RecyclerView recyclerViewSpecialOffer;

  /**
   * A MaterialEditText, an EditText subclass, bound under the name searchViewLayourHome; it is not
   * a SearchView.
   */
  @NonNull
  public final MaterialEditText searchViewLayourHome;

  @NonNull
  public final AppCompatSpinner spinnerHome;

  @NonNull
  public final CustomTextViewBold storeTitle;

  /**
   * Pull-to-refresh container; it reports nothing until the caller sets a refresh listener on it.
   */
  @NonNull
  public final SwipeRefreshLayout swipRefreshHome;

  @NonNull
  public final CustomTextView textViewStoreCapacityFull;

  @NonNull
  public final CustomTextView textviewHomeMainToolbarBasketCount;

  /**
   * The androidx.appcompat Toolbar, not android.widget.Toolbar, which is the type
   * AppCompatActivity.setSupportActionBar accepts.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final CustomTextViewBold tvProductRecommendationLabel;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvStore;

  @NonNull
  public final TextView tvStoreLoc;

  @NonNull
  public final TextView txtBuy;

  @NonNull
  public final TextView txtStatus;

  @NonNull
  public final TextView txtStore;

  /**
   * Typed as Slider from ss.com.bannerslider despite the name viewFlipperHome, so the element with
   * id viewFlipper_home must be a Slider.
   */
  @NonNull
  public final Slider viewFlipperHome;

  /**
   * Private so that only bind can build an instance, after every lookup has succeeded. The
   * parameter order must match the argument list in bind exactly: sixteen parameters are
   * RoundedImageView and eight are LinearLayoutCompat, so a swap would still compile and bind the
   * wrong view to a field.
   */
  private FragmentHomeBinding(@NonNull CustomFrameLayout rootView,
      @NonNull LottieAnimationView animationView, @NonNull ConstraintLayout animationViewFrame,
      @NonNull AppBarLayout appBarLayout, @NonNull AppBarLayout appBarLayout2,
      @NonNull CustomImageView btnClearTextSearch, @NonNull CustomImageView btnHomeBarcode,
      @NonNull CustomImageView btnHomeHelp, @NonNull CustomImageView btnHomeSearch,
      @NonNull CustomLinearLayout btnToolbarChooserPlace,
      @NonNull CustomFrameLayout btnToolbarHomeBasket, @NonNull CustomImageView btnVoicSearch,
      @NonNull ConstraintLayout consOrder, @NonNull ConstraintLayout consStore,
      @NonNull ConstraintLayout constraintLayoutStoreCapacityFull,
      @NonNull CustomFrameLayout containerHome, @NonNull CustomTextViewBold customTextViewSectore,
      @NonNull CustomFrameLayout frSliderChoosePlace,
      @NonNull PriceTextView fragmentHomePurchasePrice, @NonNull Guideline fragmentHomeVideoLeft,
      @NonNull Guideline fragmentHomeVideoTop, @NonNull ImageView imageViewBanner1,
      @NonNull ImageView imageViewBannerSearch, @NonNull ImageView imageViewStoreCapacityFull,
      @NonNull RoundedImageView imageViewUnderMostDiscount1Banner1,
      @NonNull RoundedImageView imageViewUnderMostDiscount1Banner2,
      @NonNull RoundedImageView imageViewUnderMostDiscount2Banner1,
      @NonNull RoundedImageView imageViewUnderMostDiscount2Banner2,
      @NonNull RoundedImageView imageViewUnderMostSell1Banner1,
      @NonNull RoundedImageView imageViewUnderMostSell1Banner2,
      @NonNull RoundedImageView imageViewUnderMostSell2Banner1,
      @NonNull RoundedImageView imageViewUnderMostSell2Banner2,
      @NonNull RoundedImageView imageViewUnderSlider1Banner1,
      @NonNull RoundedImageView imageViewUnderSlider1Banner2,
      @NonNull RoundedImageView imageViewUnderSlider2Banner1,
      @NonNull RoundedImageView imageViewUnderSlider2Banner2,
      @NonNull RoundedImageView imageViewUnderSpecialOffer1Banner1,
      @NonNull RoundedImageView imageViewUnderSpecialOffer1Banner2,
      @NonNull RoundedImageView imageViewUnderSpecialOffer2Banner1,
      @NonNull RoundedImageView imageViewUnderSpecialOffer2Banner2,
      @NonNull CustomImageView imageviewToolbarHomeProfile, @NonNull ImageView ivActive,
      @NonNull ImageView ivArrowDown, @NonNull ImageView ivDetail, @NonNull ImageView ivOk,
      @NonNull ImageView ivStoreLoc, @NonNull CustomLinearLayout lSearch,
      @NonNull LinearLayout lSelectAdd,
      @NonNull LinearLayoutCompat linearLayoutBannerContainerUnderMostDiscount1,
      @NonNull LinearLayoutCompat linearLayoutBannerContainerUnderMostDiscount2,
      @NonNull LinearLayoutCompat linearLayoutBannerContainerUnderMostSellProduct1,
      @NonNull LinearLayoutCompat linearLayoutBannerContainerUnderMostSellProduct2,
      @NonNull LinearLayoutCompat linearLayoutBannerContainerUnderSlider1,
      @NonNull LinearLayoutCompat linearLayoutBannerContainerUnderSlider2,
      @NonNull LinearLayoutCompat linearLayoutBannerContainerUnderSpecialOffer1,
      @NonNull LinearLayoutCompat linearLayoutBannerContainerUnderSpecialOffer2,
      @NonNull CustomLinearLayout llMostDiscountProductShowOnHomePage,
      @NonNull CustomLinearLayout llNewProductShowOnHomePage,
      @NonNull CustomLinearLayout llNoInternet,
      @NonNull CustomLinearLayout llProductShowOnHomePage, @NonNull CustomCardView llSearch,
      @NonNull NestedScrollView nestedScrollView,
      @NonNull PageIndicatorView pageIndicatorView,
      @NonNull MaterialProgressBar progressHomeSearch, @NonNull ProgressBar progressNewProduct,
      @NonNull RecyclerView recyclerViewFrHomeCategory,
      @NonNull RecyclerView recyclerViewProductRecommendation,
      @NonNull RecyclerView recyclerViewSearch,
      @NonNull RecyclerView recyclerViewSpecialOffer,
      @NonNull MaterialEditText searchViewLayourHome, @NonNull AppCompatSpinner spinnerHome,
      @NonNull CustomTextViewBold storeTitle, @NonNull SwipeRefreshLayout swipRefreshHome,
      @NonNull CustomTextView textViewStoreCapacityFull,
      @NonNull CustomTextView textviewHomeMainToolbarBasketCount, @NonNull Toolbar toolbar,
      @NonNull TextView tvDetail, @NonNull CustomTextViewBold tvProductRecommendationLabel,
      @NonNull TextView tvStatus, @NonNull TextView tvStore, @NonNull TextView tvStoreLoc,
      @NonNull TextView txtBuy, @NonNull TextView txtStatus, @NonNull TextView txtStore,
      @NonNull Slider viewFlipperHome) {
    // Plain copies with no null checks, because bind calls the constructor only after all 84
    // lookups have returned non-null.
    this.rootView = rootView;
    this.animationView = animationView;
    this.animationViewFrame = animationViewFrame;
    this.appBarLayout = appBarLayout;
    this.appBarLayout2 = appBarLayout2;
    this.btnClearTextSearch = btnClearTextSearch;
    this.btnHomeBarcode = btnHomeBarcode;
    this.btnHomeHelp = btnHomeHelp;
    this.btnHomeSearch = btnHomeSearch;
    this.btnToolbarChooserPlace = btnToolbarChooserPlace;
    this.btnToolbarHomeBasket = btnToolbarHomeBasket;
    this.btnVoicSearch = btnVoicSearch;
    this.consOrder = consOrder;
    this.consStore = consStore;
    this.constraintLayoutStoreCapacityFull = constraintLayoutStoreCapacityFull;
    this.containerHome = containerHome;
    this.customTextViewSectore = customTextViewSectore;
    this.frSliderChoosePlace = frSliderChoosePlace;
    this.fragmentHomePurchasePrice = fragmentHomePurchasePrice;
    this.fragmentHomeVideoLeft = fragmentHomeVideoLeft;
    this.fragmentHomeVideoTop = fragmentHomeVideoTop;
    this.imageViewBanner1 = imageViewBanner1;
    this.imageViewBannerSearch = imageViewBannerSearch;
    this.imageViewStoreCapacityFull = imageViewStoreCapacityFull;
    this.imageViewUnderMostDiscount1Banner1 = imageViewUnderMostDiscount1Banner1;
    this.imageViewUnderMostDiscount1Banner2 = imageViewUnderMostDiscount1Banner2;
    this.imageViewUnderMostDiscount2Banner1 = imageViewUnderMostDiscount2Banner1;
    this.imageViewUnderMostDiscount2Banner2 = imageViewUnderMostDiscount2Banner2;
    this.imageViewUnderMostSell1Banner1 = imageViewUnderMostSell1Banner1;
    this.imageViewUnderMostSell1Banner2 = imageViewUnderMostSell1Banner2;
    this.imageViewUnderMostSell2Banner1 = imageViewUnderMostSell2Banner1;
    this.imageViewUnderMostSell2Banner2 = imageViewUnderMostSell2Banner2;
    this.imageViewUnderSlider1Banner1 = imageViewUnderSlider1Banner1;
    this.imageViewUnderSlider1Banner2 = imageViewUnderSlider1Banner2;
    this.imageViewUnderSlider2Banner1 = imageViewUnderSlider2Banner1;
    this.imageViewUnderSlider2Banner2 = imageViewUnderSlider2Banner2;
    this.imageViewUnderSpecialOffer1Banner1 = imageViewUnderSpecialOffer1Banner1;
    this.imageViewUnderSpecialOffer1Banner2 = imageViewUnderSpecialOffer1Banner2;
    this.imageViewUnderSpecialOffer2Banner1 = imageViewUnderSpecialOffer2Banner1;
    this.imageViewUnderSpecialOffer2Banner2 = imageViewUnderSpecialOffer2Banner2;
    this.imageviewToolbarHomeProfile = imageviewToolbarHomeProfile;
    this.ivActive = ivActive;
    this.ivArrowDown = ivArrowDown;
    this.ivDetail = ivDetail;
    this.ivOk = ivOk;
    this.ivStoreLoc = ivStoreLoc;
    this.lSearch = lSearch;
    this.lSelectAdd = lSelectAdd;
    this.linearLayoutBannerContainerUnderMostDiscount1 = linearLayoutBannerContainerUnderMostDiscount1;
    this.linearLayoutBannerContainerUnderMostDiscount2 = linearLayoutBannerContainerUnderMostDiscount2;
    this.linearLayoutBannerContainerUnderMostSellProduct1 = linearLayoutBannerContainerUnderMostSellProduct1;
    this.linearLayoutBannerContainerUnderMostSellProduct2 = linearLayoutBannerContainerUnderMostSellProduct2;
    this.linearLayoutBannerContainerUnderSlider1 = linearLayoutBannerContainerUnderSlider1;
    this.linearLayoutBannerContainerUnderSlider2 = linearLayoutBannerContainerUnderSlider2;
    this.linearLayoutBannerContainerUnderSpecialOffer1 = linearLayoutBannerContainerUnderSpecialOffer1;
    this.linearLayoutBannerContainerUnderSpecialOffer2 = linearLayoutBannerContainerUnderSpecialOffer2;
    this.llMostDiscountProductShowOnHomePage = llMostDiscountProductShowOnHomePage;
    this.llNewProductShowOnHomePage = llNewProductShowOnHomePage;
    this.llNoInternet = llNoInternet;
    this.llProductShowOnHomePage = llProductShowOnHomePage;
    this.llSearch = llSearch;
    this.nestedScrollView = nestedScrollView;
    this.pageIndicatorView = pageIndicatorView;
    this.progressHomeSearch = progressHomeSearch;
    this.progressNewProduct = progressNewProduct;
    this.recyclerViewFrHomeCategory = recyclerViewFrHomeCategory;
    this.recyclerViewProductRecommendation = recyclerViewProductRecommendation;
    this.recyclerViewSearch = recyclerViewSearch;
    this.recyclerViewSpecialOffer = recyclerViewSpecialOffer;
    this.searchViewLayourHome = searchViewLayourHome;
    this.spinnerHome = spinnerHome;
    this.storeTitle = storeTitle;
    this.swipRefreshHome = swipRefreshHome;
    this.textViewStoreCapacityFull = textViewStoreCapacityFull;
    this.textviewHomeMainToolbarBasketCount = textviewHomeMainToolbarBasketCount;
    this.toolbar = toolbar;
    this.tvDetail = tvDetail;
    this.tvProductRecommendationLabel = tvProductRecommendationLabel;
    this.tvStatus = tvStatus;
    this.tvStore = tvStore;
    this.tvStoreLoc = tvStoreLoc;
    this.txtBuy = txtBuy;
    this.txtStatus = txtStatus;
    this.txtStore = txtStore;
    // Last assignment; from here on the binding is complete and its fields never change.
    this.viewFlipperHome = viewFlipperHome;
  }

  /**
   * Narrows the ViewBinding return type from View to CustomFrameLayout, which Java allows for
   * overrides, so callers get the root without a cast.
   */
  @Override
  @NonNull
  public CustomFrameLayout getRoot() {
    // The same object that was passed to bind, so it is identical to the view inflate produced or
    // the one a caller bound.
    return rootView;
  }

  /**
   * Builds a detached tree by calling the three-argument form with a null parent and false; the
   * root gets no parent layout params and is added nowhere, so the caller must attach getRoot
   * itself.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: when attachToParent is true, parent must be non-null, because the attach step
   * calls parent.addView directly.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. With true, LayoutInflater would return the parent instead
    // of the layout's own root, and bind would then search and cast the wrong view. A non-null
    // parent still supplies the root's layout params even when it is not attached.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    // Adding the view by hand gives the same tree as attachToRoot=true while the returned view
    // stays the layout root.
    if (attachToParent) {
      // Throws NullPointerException if parent is null. addView would throw IllegalStateException
      // for a child that already has a parent, which a freshly inflated detached root does not.
      parent.addView(root);
    }
    // bind runs after attachment, so if it throws, the root stays added to parent and no binding
    // is returned.
    return bind(root);
  }

  /**
   * Accepts any view already inflated from fragment_home, for example one a Fragment created.
   * Every lookup searches rootView and its descendants, and rootView itself must be a
   * CustomFrameLayout or the cast before the constructor throws ClassCastException.
   */
  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Set to each resource id just before its lookup, so after a break it holds the id of the view
    // that was missing.
    int id;
    // Name of the first required view that is missing from the layout
    String missingView;
    // A labeled block used as a forward jump: each failed lookup sets missingView and breaks out,
    // skipping the constructor, so control reaches the throw only on failure. Java's
    // definite-assignment rule accepts the throw because every break sets missingView first.
    missingId: {
      // Lookups run in a fixed order and the first null wins: if both animation_view and toolbar
      // were absent, the message names animationView and toolbar is never searched.
      id = R.id.animation_view;
      // findViewById is generic, so the result is cast to LottieAnimationView at this assignment;
      // a view with this id but another type throws ClassCastException here rather than yielding
      // null.
      LottieAnimationView animationView = rootView.findViewById(id);
      if (animationView == null) {
        // The reported name is the field name, not the XML id: animation_view becomes
        // animationView by dropping each underscore and upper-casing the letter after it.
        missingView = "animationView";
        break missingId;
      }

      id = R.id.animation_view_frame;
      ConstraintLayout animationViewFrame = rootView.findViewById(id);
      if (animationViewFrame == null) {
        missingView = "animationViewFrame";
        break missingId;
      }

      // This id has no underscores, so the field name equals it unchanged; the same holds for
      // appBarLayout2, pageIndicatorView, storeTitle and toolbar.
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = rootView.findViewById(id);
      if (appBarLayout == null) {
        missingView = "appBarLayout";
        break missingId;
      }

      id = R.id.appBarLayout2;
      AppBarLayout appBarLayout2 = rootView.findViewById(id);
      if (appBarLayout2 == null) {
        missingView = "appBarLayout2";
        break missingId;
      }

      // Mixed-case ids convert the same way: btn_clear_textSearch keeps its inner capital S and
      // yields btnClearTextSearch.
      id = R.id.btn_clear_textSearch;
      CustomImageView btnClearTextSearch = rootView.findViewById(id);
      if (btnClearTextSearch == null) {
        missingView = "btnClearTextSearch";
        break missingId;
      }

      id = R.id.btn_home_barcode;
      CustomImageView btnHomeBarcode = rootView.findViewById(id);
      if (btnHomeBarcode == null) {
        missingView = "btnHomeBarcode";
        break missingId;
      }

      id = R.id.btn_home_help;
      CustomImageView btnHomeHelp = rootView.findViewById(id);
      if (btnHomeHelp == null) {
        missingView = "btnHomeHelp";
        break missingId;
      }

      id = R.id.btn_home_search;
      CustomImageView btnHomeSearch = rootView.findViewById(id);
      if (btnHomeSearch == null) {
        missingView = "btnHomeSearch";
        break missingId;
      }

      id = R.id.btn_toolbar_chooser_place;
      CustomLinearLayout btnToolbarChooserPlace = rootView.findViewById(id);
      if (btnToolbarChooserPlace == null) {
        missingView = "btnToolbarChooserPlace";
        break missingId;
      }

      // The element with this id must be a CustomFrameLayout, matching the field type, even though
      // its name reads like a button.
      id = R.id.btn_toolbar_home_basket;
      CustomFrameLayout btnToolbarHomeBasket = rootView.findViewById(id);
      if (btnToolbarHomeBasket == null) {
        missingView = "btnToolbarHomeBasket";
        break missingId;
      }

      id = R.id.btn_voic_search;
      CustomImageView btnVoicSearch = rootView.findViewById(id);
      if (btnVoicSearch == null) {
        missingView = "btnVoicSearch";
        break missingId;
      }

      id = R.id.cons_order;
      ConstraintLayout consOrder = rootView.findViewById(id);
      if (consOrder == null) {
        missingView = "consOrder";
        break missingId;
      }

      id = R.id.cons_store;
      ConstraintLayout consStore = rootView.findViewById(id);
      if (consStore == null) {
        missingView = "consStore";
        break missingId;
      }

      // constraintLayout_storeCapacityFull yields constraintLayoutStoreCapacityFull; the field's
      // type here is the plain ConstraintLayout.
      id = R.id.constraintLayout_storeCapacityFull;
      ConstraintLayout constraintLayoutStoreCapacityFull = rootView.findViewById(id);
      if (constraintLayoutStoreCapacityFull == null) {
        missingView = "constraintLayoutStoreCapacityFull";
        break missingId;
      }

      id = R.id.container_home;
      CustomFrameLayout containerHome = rootView.findViewById(id);
      if (containerHome == null) {
        missingView = "containerHome";
        break missingId;
      }

      id = R.id.customTextView_sectore;
      CustomTextViewBold customTextViewSectore = rootView.findViewById(id);
      if (customTextViewSectore == null) {
        missingView = "customTextViewSectore";
        break missingId;
      }

      id = R.id.fr_slider_choose_place;
      CustomFrameLayout frSliderChoosePlace = rootView.findViewById(id);
      if (frSliderChoosePlace == null) {
        missingView = "frSliderChoosePlace";
        break missingId;
      }

      // Required like every other view: a layout variant that leaves out
      // fragment_home_purchase_price makes bind throw at this step.
      id = R.id.fragment_home_purchase_price;
      PriceTextView fragmentHomePurchasePrice = rootView.findViewById(id);
      if (fragmentHomePurchasePrice == null) {
        missingView = "fragmentHomePurchasePrice";
        break missingId;
      }

      // Guidelines are found by id like ordinary views, so removing one from the layout makes bind
      // throw even though it draws nothing.
      id = R.id.fragment_home_video_left;
      Guideline fragmentHomeVideoLeft = rootView.findViewById(id);
      if (fragmentHomeVideoLeft == null) {
        missingView = "fragmentHomeVideoLeft";
        break missingId;
      }

      id = R.id.fragment_home_video_top;
      Guideline fragmentHomeVideoTop = rootView.findViewById(id);
      if (fragmentHomeVideoTop == null) {
        missingView = "fragmentHomeVideoTop";
        break missingId;
      }

      // imageView_banner_1 becomes imageViewBanner1: the underscore before a digit is dropped and
      // the digit is kept as is.
      id = R.id.imageView_banner_1;
      ImageView imageViewBanner1 = rootView.findViewById(id);
      if (imageViewBanner1 == null) {
        missingView = "imageViewBanner1";
        break missingId;
      }

      id = R.id.imageView_banner_search;
      ImageView imageViewBannerSearch = rootView.findViewById(id);
      if (imageViewBannerSearch == null) {
        missingView = "imageViewBannerSearch";
        break missingId;
      }

      id = R.id.imageView_storeCapacityFull;
      ImageView imageViewStoreCapacityFull = rootView.findViewById(id);
      if (imageViewStoreCapacityFull == null) {
        missingView = "imageViewStoreCapacityFull";
        break missingId;
      }

      // The sixteen banner image lookups follow one pattern with distinct ids; if two of them
      // named the same id, one view would be bound to two fields with no error raised.
      id = R.id.imageView_underMostDiscount1_banner1;
      RoundedImageView imageViewUnderMostDiscount1Banner1 = rootView.findViewById(id);
      if (imageViewUnderMostDiscount1Banner1 == null) {
        missingView = "imageViewUnderMostDiscount1Banner1";
        break missingId;
      }

      id = R.id.imageView_underMostDiscount1_banner2;
      RoundedImageView imageViewUnderMostDiscount1Banner2 = rootView.findViewById(id);
      if (imageViewUnderMostDiscount1Banner2 == null) {
        missingView = "imageViewUnderMostDiscount1Banner2";
        break missingId;
      }

      id = R.id.imageView_underMostDiscount2_banner1;
      RoundedImageView imageViewUnderMostDiscount2Banner1 = rootView.findViewById(id);
      if (imageViewUnderMostDiscount2Banner1 == null) {
        missingView = "imageViewUnderMostDiscount2Banner1";
        break missingId;
      }

      id = R.id.imageView_underMostDiscount2_banner2;
      RoundedImageView imageViewUnderMostDiscount2Banner2 = rootView.findViewById(id);
      if (imageViewUnderMostDiscount2Banner2 == null) {
        missingView = "imageViewUnderMostDiscount2Banner2";
        break missingId;
      }

      id = R.id.imageView_underMostSell1_banner1;
      RoundedImageView imageViewUnderMostSell1Banner1 = rootView.findViewById(id);
      if (imageViewUnderMostSell1Banner1 == null) {
        missingView = "imageViewUnderMostSell1Banner1";
        break missingId;
      }

      id = R.id.imageView_underMostSell1_banner2;
      RoundedImageView imageViewUnderMostSell1Banner2 = rootView.findViewById(id);
      if (imageViewUnderMostSell1Banner2 == null) {
        missingView = "imageViewUnderMostSell1Banner2";
        break missingId;
      }

      id = R.id.imageView_underMostSell2_banner1;
      RoundedImageView imageViewUnderMostSell2Banner1 = rootView.findViewById(id);
      if (imageViewUnderMostSell2Banner1 == null) {
        missingView = "imageViewUnderMostSell2Banner1";
        break missingId;
      }

      id = R.id.imageView_underMostSell2_banner2;
      RoundedImageView imageViewUnderMostSell2Banner2 = rootView.findViewById(id);
      if (imageViewUnderMostSell2Banner2 == null) {
        missingView = "imageViewUnderMostSell2Banner2";
        break missingId;
      }

      id = R.id.imageView_underSlider1_banner1;
      RoundedImageView imageViewUnderSlider1Banner1 = rootView.findViewById(id);
      if (imageViewUnderSlider1Banner1 == null) {
        missingView = "imageViewUnderSlider1Banner1";
        break missingId;
      }

      id = R.id.imageView_underSlider1_banner2;
      RoundedImageView imageViewUnderSlider1Banner2 = rootView.findViewById(id);
      if (imageViewUnderSlider1Banner2 == null) {
        missingView = "imageViewUnderSlider1Banner2";
        break missingId;
      }

      id = R.id.imageView_underSlider2_banner1;
      RoundedImageView imageViewUnderSlider2Banner1 = rootView.findViewById(id);
      if (imageViewUnderSlider2Banner1 == null) {
        missingView = "imageViewUnderSlider2Banner1";
        break missingId;
      }

      id = R.id.imageView_underSlider2_banner2;
      RoundedImageView imageViewUnderSlider2Banner2 = rootView.findViewById(id);
      if (imageViewUnderSlider2Banner2 == null) {
        missingView = "imageViewUnderSlider2Banner2";
        break missingId;
      }

      id = R.id.imageView_underSpecialOffer1_banner1;
      RoundedImageView imageViewUnderSpecialOffer1Banner1 = rootView.findViewById(id);
      if (imageViewUnderSpecialOffer1Banner1 == null) {
        missingView = "imageViewUnderSpecialOffer1Banner1";
        break missingId;
      }

      id = R.id.imageView_underSpecialOffer1_banner2;
      RoundedImageView imageViewUnderSpecialOffer1Banner2 = rootView.findViewById(id);
      if (imageViewUnderSpecialOffer1Banner2 == null) {
        missingView = "imageViewUnderSpecialOffer1Banner2";
        break missingId;
      }

      id = R.id.imageView_underSpecialOffer2_banner1;
      RoundedImageView imageViewUnderSpecialOffer2Banner1 = rootView.findViewById(id);
      if (imageViewUnderSpecialOffer2Banner1 == null) {
        missingView = "imageViewUnderSpecialOffer2Banner1";
        break missingId;
      }

      id = R.id.imageView_underSpecialOffer2_banner2;
      RoundedImageView imageViewUnderSpecialOffer2Banner2 = rootView.findViewById(id);
      if (imageViewUnderSpecialOffer2Banner2 == null) {
        missingView = "imageViewUnderSpecialOffer2Banner2";
        break missingId;
      }

      id = R.id.imageview_toolbar_home_profile;
      CustomImageView imageviewToolbarHomeProfile = rootView.findViewById(id);
      if (imageviewToolbarHomeProfile == null) {
        missingView = "imageviewToolbarHomeProfile";
        break missingId;
      }

      // Plain ImageView lookups for the iv_ ids; these accept any ImageView subclass in the
      // layout, since the assignment only needs that type.
      id = R.id.iv_active;
      ImageView ivActive = rootView.findViewById(id);
      if (ivActive == null) {
        missingView = "ivActive";
        break missingId;
      }

      id = R.id.iv_arrow_down;
      ImageView ivArrowDown = rootView.findViewById(id);
      if (ivArrowDown == null) {
        missingView = "ivArrowDown";
        break missingId;
      }

      id = R.id.iv_detail;
      ImageView ivDetail = rootView.findViewById(id);
      if (ivDetail == null) {
        missingView = "ivDetail";
        break missingId;
      }

      id = R.id.iv_ok;
      ImageView ivOk = rootView.findViewById(id);
      if (ivOk == null) {
        missingView = "ivOk";
        break missingId;
      }

      id = R.id.iv_store_loc;
      ImageView ivStoreLoc = rootView.findViewById(id);
      if (ivStoreLoc == null) {
        missingView = "ivStoreLoc";
        break missingId;
      }

      id = R.id.l_search;
      CustomLinearLayout lSearch = rootView.findViewById(id);
      if (lSearch == null) {
        missingView = "lSearch";
        break missingId;
      }

      // Declared as plain LinearLayout, unlike the CustomLinearLayout just above; the layout
      // element must be a LinearLayout or a subclass of it.
      id = R.id.l_select_add;
      LinearLayout lSelectAdd = rootView.findViewById(id);
      if (lSelectAdd == null) {
        missingView = "lSelectAdd";
        break missingId;
      }

      // Each banner container is typed LinearLayoutCompat; the children placed inside it come from
      // the layout, not from any step here.
      id = R.id.linearLayout_bannerContainer_underMostDiscount1;
      LinearLayoutCompat linearLayoutBannerContainerUnderMostDiscount1 = rootView.findViewById(id);
      if (linearLayoutBannerContainerUnderMostDiscount1 == null) {
        missingView = "linearLayoutBannerContainerUnderMostDiscount1";
        break missingId;
      }

      id = R.id.linearLayout_bannerContainer_underMostDiscount2;
      LinearLayoutCompat linearLayoutBannerContainerUnderMostDiscount2 = rootView.findViewById(id);
      if (linearLayoutBannerContainerUnderMostDiscount2 == null) {
        missingView = "linearLayoutBannerContainerUnderMostDiscount2";
        break missingId;
      }

      id = R.id.linearLayout_bannerContainer_underMostSellProduct1;
      LinearLayoutCompat linearLayoutBannerContainerUnderMostSellProduct1 = rootView.findViewById(id);
      if (linearLayoutBannerContainerUnderMostSellProduct1 == null) {
        missingView = "linearLayoutBannerContainerUnderMostSellProduct1";
        break missingId;
      }

      id = R.id.linearLayout_bannerContainer_underMostSellProduct2;
      LinearLayoutCompat linearLayoutBannerContainerUnderMostSellProduct2 = rootView.findViewById(id);
      if (linearLayoutBannerContainerUnderMostSellProduct2 == null) {
        missingView = "linearLayoutBannerContainerUnderMostSellProduct2";
        break missingId;
      }

      id = R.id.linearLayout_bannerContainer_underSlider1;
      LinearLayoutCompat linearLayoutBannerContainerUnderSlider1 = rootView.findViewById(id);
      if (linearLayoutBannerContainerUnderSlider1 == null) {
        missingView = "linearLayoutBannerContainerUnderSlider1";
        break missingId;
      }

      id = R.id.linearLayout_bannerContainer_underSlider2;
      LinearLayoutCompat linearLayoutBannerContainerUnderSlider2 = rootView.findViewById(id);
      if (linearLayoutBannerContainerUnderSlider2 == null) {
        missingView = "linearLayoutBannerContainerUnderSlider2";
        break missingId;
      }

      id = R.id.linearLayout_bannerContainer_underSpecialOffer1;
      LinearLayoutCompat linearLayoutBannerContainerUnderSpecialOffer1 = rootView.findViewById(id);
      if (linearLayoutBannerContainerUnderSpecialOffer1 == null) {
        missingView = "linearLayoutBannerContainerUnderSpecialOffer1";
        break missingId;
      }

      id = R.id.linearLayout_bannerContainer_underSpecialOffer2;
      LinearLayoutCompat linearLayoutBannerContainerUnderSpecialOffer2 = rootView.findViewById(id);
      if (linearLayoutBannerContainerUnderSpecialOffer2 == null) {
        missingView = "linearLayoutBannerContainerUnderSpecialOffer2";
        break missingId;
      }

      // ll_most_discount_product_showOnHomePage becomes llMostDiscountProductShowOnHomePage, with
      // both underscores and the inner capitals handled by the same rule.
      id = R.id.ll_most_discount_product_showOnHomePage;
      CustomLinearLayout llMostDiscountProductShowOnHomePage = rootView.findViewById(id);
      if (llMostDiscountProductShowOnHomePage == null) {
        missingView = "llMostDiscountProductShowOnHomePage";
        break missingId;
      }

      id = R.id.ll_new_product_showOnHomePage;
      CustomLinearLayout llNewProductShowOnHomePage = rootView.findViewById(id);
      if (llNewProductShowOnHomePage == null) {
        missingView = "llNewProductShowOnHomePage";
        break missingId;
      }

      // Bound like every other view; whether it is shown is left to callers through its
      // visibility.
      id = R.id.ll_no_internet;
      CustomLinearLayout llNoInternet = rootView.findViewById(id);
      if (llNoInternet == null) {
        missingView = "llNoInternet";
        break missingId;
      }

      id = R.id.ll_product_showOnHomePage;
      CustomLinearLayout llProductShowOnHomePage = rootView.findViewById(id);
      if (llProductShowOnHomePage == null) {
        missingView = "llProductShowOnHomePage";
        break missingId;
      }

      // The ll_search id maps to a CustomCardView, so the ll prefix says nothing about its type.
      id = R.id.ll_search;
      CustomCardView llSearch = rootView.findViewById(id);
      if (llSearch == null) {
        missingView = "llSearch";
        break missingId;
      }

      id = R.id.nested_scroll_view;
      NestedScrollView nestedScrollView = rootView.findViewById(id);
      if (nestedScrollView == null) {
        missingView = "nestedScrollView";
        break missingId;
      }

      id = R.id.pageIndicatorView;
      PageIndicatorView pageIndicatorView = rootView.findViewById(id);
      if (pageIndicatorView == null) {
        missingView = "pageIndicatorView";
        break missingId;
      }

      id = R.id.progress_home_search;
      MaterialProgressBar progressHomeSearch = rootView.findViewById(id);
      if (progressHomeSearch == null) {
        missingView = "progressHomeSearch";
        break missingId;
      }

      id = R.id.progress_new_product;
      ProgressBar progressNewProduct = rootView.findViewById(id);
      if (progressNewProduct == null) {
        missingView = "progressNewProduct";
        break missingId;
      }

      // recyclerView_fr_home_category becomes recyclerViewFrHomeCategory, showing that short
      // segments such as fr are capitalised too.
      id = R.id.recyclerView_fr_home_category;
      RecyclerView recyclerViewFrHomeCategory = rootView.findViewById(id);
      if (recyclerViewFrHomeCategory == null) {
        missingView = "recyclerViewFrHomeCategory";
        break missingId;
      }

      id = R.id.recyclerView_productRecommendation;
      RecyclerView recyclerViewProductRecommendation = rootView.findViewById(id);
      if (recyclerViewProductRecommendation == null) {
        missingView = "recyclerViewProductRecommendation";
        break missingId;
      }

      id = R.id.recyclerView_search;
      RecyclerView recyclerViewSearch = rootView.findViewById(id);
      if (recyclerViewSearch == null) {
        missingView = "recyclerViewSearch";
        break missingId;
      }

      id = R.id.recyclerView_specialOffer;
      RecyclerView recyclerViewSpecialOffer = rootView.findViewById(id);
      if (recyclerViewSpecialOffer == null) {
        missingView = "recyclerViewSpecialOffer";
        break missingId;
      }

      // searchView_layour_home yields searchViewLayourHome; the element must be a MaterialEditText
      // to pass the assignment.
      id = R.id.searchView_layour_home;
      MaterialEditText searchViewLayourHome = rootView.findViewById(id);
      if (searchViewLayourHome == null) {
        missingView = "searchViewLayourHome";
        break missingId;
      }

      id = R.id.spinner_home;
      AppCompatSpinner spinnerHome = rootView.findViewById(id);
      if (spinnerHome == null) {
        missingView = "spinnerHome";
        break missingId;
      }

      id = R.id.storeTitle;
      CustomTextViewBold storeTitle = rootView.findViewById(id);
      if (storeTitle == null) {
        missingView = "storeTitle";
        break missingId;
      }

      id = R.id.swip_refresh_home;
      SwipeRefreshLayout swipRefreshHome = rootView.findViewById(id);
      if (swipRefreshHome == null) {
        missingView = "swipRefreshHome";
        break missingId;
      }

      id = R.id.textView_storeCapacityFull;
      CustomTextView textViewStoreCapacityFull = rootView.findViewById(id);
      if (textViewStoreCapacityFull == null) {
        missingView = "textViewStoreCapacityFull";
        break missingId;
      }

      // The count text is not set here, so this view shows whatever text the layout gives it until
      // a caller changes it.
      id = R.id.textview_home_main_toolbar_basket_count;
      CustomTextView textviewHomeMainToolbarBasketCount = rootView.findViewById(id);
      if (textviewHomeMainToolbarBasketCount == null) {
        missingView = "textviewHomeMainToolbarBasketCount";
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        missingView = "toolbar";
        break missingId;
      }

      id = R.id.tv_detail;
      TextView tvDetail = rootView.findViewById(id);
      if (tvDetail == null) {
        missingView = "tvDetail";
        break missingId;
      }

      id = R.id.tv_productRecommendationLabel;
      CustomTextViewBold tvProductRecommendationLabel = rootView.findViewById(id);
      if (tvProductRecommendationLabel == null) {
        missingView = "tvProductRecommendationLabel";
        break missingId;
      }

      // tv_status and txt_status are separate ids bound to separate fields, tvStatus and
      // txtStatus; tv_store and txt_store pair the same way.
      id = R.id.tv_status;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        missingView = "tvStatus";
        break missingId;
      }

      id = R.id.tv_store;
      TextView tvStore = rootView.findViewById(id);
      if (tvStore == null) {
        missingView = "tvStore";
        break missingId;
      }

      // tv_store_loc and tv_store are different resource ids; findViewById compares whole integer
      // ids, so neither matches the other by a shared prefix.
      id = R.id.tv_store_loc;
      TextView tvStoreLoc = rootView.findViewById(id);
      if (tvStoreLoc == null) {
        missingView = "tvStoreLoc";
        break missingId;
      }

      id = R.id.txt_buy;
      TextView txtBuy = rootView.findViewById(id);
      if (txtBuy == null) {
        missingView = "txtBuy";
        break missingId;
      }

      id = R.id.txt_status;
      TextView txtStatus = rootView.findViewById(id);
      if (txtStatus == null) {
        missingView = "txtStatus";
        break missingId;
      }

      id = R.id.txt_store;
      TextView txtStore = rootView.findViewById(id);
      if (txtStore == null) {
        missingView = "txtStore";
        break missingId;
      }

      // Final lookup; passing this check means all 84 lookups found their views and control falls
      // through to the constructor call.
      id = R.id.viewFlipper_home;
      Slider viewFlipperHome = rootView.findViewById(id);
      if (viewFlipperHome == null) {
        missingView = "viewFlipperHome";
        break missingId;
      }

      // The root cast happens only here, after every child lookup succeeded, so a root of another
      // type fails late with ClassCastException. Arguments follow the constructor's order, sorted
      // by field name with capitals before lower case, as in imageViewUnder before
      // imageviewToolbar.
      return new FragmentHomeBinding((CustomFrameLayout) rootView, animationView,
          animationViewFrame, appBarLayout, appBarLayout2, btnClearTextSearch, btnHomeBarcode,
          btnHomeHelp, btnHomeSearch, btnToolbarChooserPlace, btnToolbarHomeBasket, btnVoicSearch,
          consOrder, consStore, constraintLayoutStoreCapacityFull, containerHome,
          customTextViewSectore, frSliderChoosePlace, fragmentHomePurchasePrice,
          fragmentHomeVideoLeft, fragmentHomeVideoTop, imageViewBanner1, imageViewBannerSearch,
          imageViewStoreCapacityFull, imageViewUnderMostDiscount1Banner1,
          imageViewUnderMostDiscount1Banner2, imageViewUnderMostDiscount2Banner1,
          imageViewUnderMostDiscount2Banner2, imageViewUnderMostSell1Banner1,
          imageViewUnderMostSell1Banner2, imageViewUnderMostSell2Banner1,
          imageViewUnderMostSell2Banner2, imageViewUnderSlider1Banner1,
          imageViewUnderSlider1Banner2, imageViewUnderSlider2Banner1, imageViewUnderSlider2Banner2,
          imageViewUnderSpecialOffer1Banner1, imageViewUnderSpecialOffer1Banner2,
          imageViewUnderSpecialOffer2Banner1, imageViewUnderSpecialOffer2Banner2,
          imageviewToolbarHomeProfile, ivActive, ivArrowDown, ivDetail, ivOk, ivStoreLoc, lSearch,
          lSelectAdd, linearLayoutBannerContainerUnderMostDiscount1,
          linearLayoutBannerContainerUnderMostDiscount2,
          linearLayoutBannerContainerUnderMostSellProduct1,
          linearLayoutBannerContainerUnderMostSellProduct2,
          linearLayoutBannerContainerUnderSlider1, linearLayoutBannerContainerUnderSlider2,
          linearLayoutBannerContainerUnderSpecialOffer1,
          linearLayoutBannerContainerUnderSpecialOffer2, llMostDiscountProductShowOnHomePage,
          llNewProductShowOnHomePage, llNoInternet, llProductShowOnHomePage, llSearch,
          nestedScrollView, pageIndicatorView, progressHomeSearch, progressNewProduct,
          recyclerViewFrHomeCategory, recyclerViewProductRecommendation, recyclerViewSearch,
          recyclerViewSpecialOffer, searchViewLayourHome, spinnerHome, storeTitle, swipRefreshHome,
          textViewStoreCapacityFull, textviewHomeMainToolbarBasketCount, toolbar, tvDetail,
          tvProductRecommendationLabel, tvStatus, tvStore, tvStoreLoc, txtBuy, txtStatus, txtStore,
          viewFlipperHome);
    }
    // Reached only through a break. The message ends with the field name, so a missing txt_buy
    // yields "Missing required view with ID: txtBuy". No binding is returned, and views found
    // before the failure stay in the tree untouched.
    throw new NullPointerException("Missing required view with ID: ".concat(missingView));
  }
}
