/*
 * Binds a HomeFragment's views to its fields and routes taps on ten of them to its onclick method.
 * The constructor searches the source view for each required child, casts it, and assigns it to a
 * fragment field. For the ten clickable views it installs a listener that forwards the click to
 * target.onclick, and it keeps each of those views in a private field. unbind nulls every fragment
 * field, detaches each stored listener and forgets the target. It may run only once after
 * construction, and the fragment's bound fields are usable only between the two calls.
 */
package com.zalvitro.fragment.home;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalvitro.R;
import com.zalvitro.customview.CustomImageView;
import com.zalvitro.customview.CustomLinearLayout;
import com.zalvitro.customview.CustomTextView;
import com.zalvitro.customview.PriceTextView;
import com.rd.PageIndicatorView;
import com.rengwuxian.materialedittext.MaterialEditText;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

import ss.com.bannerslider.Slider;

/**
 * Lifecycle is construct once, then call unbind at most once; instances are not reused for another
 * fragment or layout.
 */
public class HomeFragment_ViewBinding implements Unbinder {
  /**
   * Serves both as the fragment being filled and as the bound-state flag: non-null while bound,
   * null once unbind has run.
   */
  private HomeFragment target;

  /**
   * Each view-holding field below keeps one view whose click listener was set in the constructor,
   * so unbind can later clear that listener; these fields are the only record of which views got
   * listeners.
   */
  private View view7f0a032e;

  private View view7f0a056c;

  private View view7f0a00b7;

  private View view7f0a00a2;

  private View view7f0a0070;

  private View view7f0a00d8;

  private View view7f0a00d9;

  private View view7f0a00e2;

  private View view7f0a00b5;

  /**
   * Last of the ten listener-holding fields; adding a clickable binding means adding a field here
   * and clearing it in unbind too.
   */
  private View view7f0a00b6;

  /**
   * source is the root searched for every id; if any id is missing or its view has the wrong type,
   * ButterKnife throws IllegalStateException, and fields assigned before the failing lookup stay
   * set.
   */
  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    // Scratch reference reused for each view that needs both a field and a listener, so the same
    // object can be cast, stored and given a listener.
    View view;
    // findRequiredViewAsType looks up and casts in one step; the quoted description is used only
    // in the exception message, e.g. naming field 'spinner' when the spinner id is absent.
    target.spinner = Utils.findRequiredViewAsType(source, R.id.spinner_home, "field 'spinner'", AppCompatSpinner.class);
    target.mSlider = Utils.findRequiredViewAsType(source, R.id.viewFlipper_home, "field 'mSlider'", Slider.class);
    target.recyclerViewCategory = Utils.findRequiredViewAsType(source, R.id.recyclerView_fr_home_category, "field 'recyclerViewCategory'", RecyclerView.class);
    target.ll_product_showOnHomePage = Utils.findRequiredViewAsType(source, R.id.ll_product_showOnHomePage, "field 'll_product_showOnHomePage'", CustomLinearLayout.class);
    target.ll_most_discount_product_showOnHomePage = Utils.findRequiredViewAsType(source, R.id.ll_most_discount_product_showOnHomePage, "field 'll_most_discount_product_showOnHomePage'", CustomLinearLayout.class);
    target.ll_new_product_showOnHomePage = Utils.findRequiredViewAsType(source, R.id.ll_new_product_showOnHomePage, "field 'll_new_product_showOnHomePage'", CustomLinearLayout.class);
    target.tvBasketCount = Utils.findRequiredViewAsType(source, R.id.textview_home_main_toolbar_basket_count, "field 'tvBasketCount'", CustomTextView.class);
    // Split into findRequiredView and castView because the uncast View is also kept for listener
    // removal; the description names both the field and onclick so a missing id reports both uses.
    view = Utils.findRequiredView(source, R.id.imageview_toolbar_home_profile, "field 'imageViewUser' and method 'onclick'");
    target.imageViewUser = Utils.castView(view, R.id.imageview_toolbar_home_profile, "field 'imageViewUser'", CustomImageView.class);
    // Stored so unbind can call setOnClickListener(null) on this exact view.
    view7f0a032e = view;
    // ButterKnife's debouncing listener drops a click that arrives before the previous one's
    // re-enable has been posted back to the main thread, and that flag is shared by all such
    // listeners, so two fast taps on different buttons yield one call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // Every listener here calls the same onclick, so that method has to tell the views apart
        // from clickedView, for example by its id.
        target.onclick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.searchView_layour_home, "field 'searchView' and method 'onclick'");
    target.searchView = Utils.castView(view, R.id.searchView_layour_home, "field 'searchView'", MaterialEditText.class);
    view7f0a056c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onclick(clickedView);
      }
    });
    target.lSelectAdd = Utils.findRequiredViewAsType(source, R.id.l_select_add, "field 'lSelectAdd'", LinearLayout.class);
    target.recyclerViewSearch = Utils.findRequiredViewAsType(source, R.id.recyclerView_search, "field 'recyclerViewSearch'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swip_refresh_home, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.progressSearch = Utils.findRequiredViewAsType(source, R.id.progress_home_search, "field 'progressSearch'", MaterialProgressBar.class);
    // btnSearch is declared as a plain View, so no castView step is needed and any widget type in
    // the layout is accepted.
    view = Utils.findRequiredView(source, R.id.btn_home_search, "field 'btnSearch' and method 'onclick'");
    target.btnSearch = view;
    view7f0a00b7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onclick(clickedView);
      }
    });
    // Same pattern as the search button: field typed View, listener forwarded to onclick, view
    // remembered for unbind.
    view = Utils.findRequiredView(source, R.id.btn_clear_textSearch, "field 'btnClearSearch' and method 'onclick'");
    target.btnClearSearch = view;
    view7f0a00a2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onclick(clickedView);
      }
    });
    // No type argument, so this binding accepts any View found under the no-internet id.
    target.llInternetState = Utils.findRequiredView(source, R.id.ll_no_internet, "field 'llInternetState'");
    target.pageIndicatorView = Utils.findRequiredViewAsType(source, R.id.pageIndicatorView, "field 'pageIndicatorView'", PageIndicatorView.class);
    target.textViewPurchasePrice = Utils.findRequiredViewAsType(source, R.id.fragment_home_purchase_price, "field 'textViewPurchasePrice'", PriceTextView.class);
    // The view under this id must extend ViewGroup, or castView throws IllegalStateException at
    // construction.
    view = Utils.findRequiredView(source, R.id.animation_view_frame, "field 'animationView' and method 'onclick'");
    target.animationView = Utils.castView(view, R.id.animation_view_frame, "field 'animationView'", ViewGroup.class);
    view7f0a0070 = view;
    // Tapping the container itself triggers onclick; taps consumed by clickable children inside it
    // do not reach this listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onclick(clickedView);
      }
    });
    // From here through tvProductRecommendationLabel, every binding is field-only with no
    // listener, so unbind only nulls these fields.
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.nested_scroll_view, "field 'scrollView'", NestedScrollView.class);
    target.progressBarNewProduct = Utils.findRequiredViewAsType(source, R.id.progress_new_product, "field 'progressBarNewProduct'", ProgressBar.class);
    target.consStore = Utils.findRequiredViewAsType(source, R.id.cons_store, "field 'consStore'", ConstraintLayout.class);
    target.tvStore = Utils.findRequiredViewAsType(source, R.id.tv_store, "field 'tvStore'", TextView.class);
    target.txtBuy = Utils.findRequiredViewAsType(source, R.id.txt_buy, "field 'txtBuy'", TextView.class);
    target.tvStoreLoc = Utils.findRequiredViewAsType(source, R.id.tv_store_loc, "field 'tvStoreLoc'", TextView.class);
    target.txtStore = Utils.findRequiredViewAsType(source, R.id.txt_store, "field 'txtStore'", TextView.class);
    target.ivStoreLoc = Utils.findRequiredViewAsType(source, R.id.iv_store_loc, "field 'ivStoreLoc'", ImageView.class);
    target.rvSpecialOffer = Utils.findRequiredViewAsType(source, R.id.recyclerView_specialOffer, "field 'rvSpecialOffer'", RecyclerView.class);
    target.imageViewTopBanner = Utils.findRequiredViewAsType(source, R.id.imageView_banner_1, "field 'imageViewTopBanner'", ImageView.class);
    target.imageViewUnderSlider1Banner1 = Utils.findRequiredViewAsType(source, R.id.imageView_underSlider1_banner1, "field 'imageViewUnderSlider1Banner1'", ImageView.class);
    target.imageViewUnderSlider1Banner2 = Utils.findRequiredViewAsType(source, R.id.imageView_underSlider1_banner2, "field 'imageViewUnderSlider1Banner2'", ImageView.class);
    target.imageViewUnderSlider2Banner1 = Utils.findRequiredViewAsType(source, R.id.imageView_underSlider2_banner1, "field 'imageViewUnderSlider2Banner1'", ImageView.class);
    target.imageViewUnderSlider2Banner2 = Utils.findRequiredViewAsType(source, R.id.imageView_underSlider2_banner2, "field 'imageViewUnderSlider2Banner2'", ImageView.class);
    target.imageViewUnderSpecialOffer1Banner1 = Utils.findRequiredViewAsType(source, R.id.imageView_underSpecialOffer1_banner1, "field 'imageViewUnderSpecialOffer1Banner1'", ImageView.class);
    target.imageViewUnderSpecialOffer1Banner2 = Utils.findRequiredViewAsType(source, R.id.imageView_underSpecialOffer1_banner2, "field 'imageViewUnderSpecialOffer1Banner2'", ImageView.class);
    target.imageViewUnderSpecialOffer2Banner1 = Utils.findRequiredViewAsType(source, R.id.imageView_underSpecialOffer2_banner1, "field 'imageViewUnderSpecialOffer2Banner1'", ImageView.class);
    target.imageViewUnderSpecialOffer2Banner2 = Utils.findRequiredViewAsType(source, R.id.imageView_underSpecialOffer2_banner2, "field 'imageViewUnderSpecialOffer2Banner2'", ImageView.class);
    target.imageViewUnderMostDiscount1Banner1 = Utils.findRequiredViewAsType(source, R.id.imageView_underMostDiscount1_banner1, "field 'imageViewUnderMostDiscount1Banner1'", ImageView.class);
    target.imageViewUnderMostDiscount1Banner2 = Utils.findRequiredViewAsType(source, R.id.imageView_underMostDiscount1_banner2, "field 'imageViewUnderMostDiscount1Banner2'", ImageView.class);
    target.imageViewUnderMostDiscount2Banner1 = Utils.findRequiredViewAsType(source, R.id.imageView_underMostDiscount2_banner1, "field 'imageViewUnderMostDiscount2Banner1'", ImageView.class);
    target.imageViewUnderMostDiscount2Banner2 = Utils.findRequiredViewAsType(source, R.id.imageView_underMostDiscount2_banner2, "field 'imageViewUnderMostDiscount2Banner2'", ImageView.class);
    target.imageViewUnderMostSell1Banner1 = Utils.findRequiredViewAsType(source, R.id.imageView_underMostSell1_banner1, "field 'imageViewUnderMostSell1Banner1'", ImageView.class);
    target.imageViewUnderMostSell1Banner2 = Utils.findRequiredViewAsType(source, R.id.imageView_underMostSell1_banner2, "field 'imageViewUnderMostSell1Banner2'", ImageView.class);
    target.imageViewUnderMostSell2Banner1 = Utils.findRequiredViewAsType(source, R.id.imageView_underMostSell2_banner1, "field 'imageViewUnderMostSell2Banner1'", ImageView.class);
    target.imageViewUnderMostSell2Banner2 = Utils.findRequiredViewAsType(source, R.id.imageView_underMostSell2_banner2, "field 'imageViewUnderMostSell2Banner2'", ImageView.class);
    target.imageViewSearchBanner = Utils.findRequiredViewAsType(source, R.id.imageView_banner_search, "field 'imageViewSearchBanner'", ImageView.class);
    target.lSearch = Utils.findRequiredViewAsType(source, R.id.l_search, "field 'lSearch'", CustomLinearLayout.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.consOrder = Utils.findRequiredViewAsType(source, R.id.cons_order, "field 'consOrder'", ConstraintLayout.class);
    target.ivDetail = Utils.findRequiredViewAsType(source, R.id.iv_detail, "field 'ivDetail'", ImageView.class);
    target.txtStatus = Utils.findRequiredViewAsType(source, R.id.txt_status, "field 'txtStatus'", TextView.class);
    target.tvDetail = Utils.findRequiredViewAsType(source, R.id.tv_detail, "field 'tvDetail'", TextView.class);
    target.rvProductRecommendation = Utils.findRequiredViewAsType(source, R.id.recyclerView_productRecommendation, "field 'rvProductRecommendation'", RecyclerView.class);
    target.tvProductRecommendationLabel = Utils.findRequiredViewAsType(source, R.id.tv_productRecommendationLabel, "field 'tvProductRecommendationLabel'", TextView.class);
    // Listener-only bindings start here: the fragment has no field for these views, so the private
    // field is the only reference the binding holds to each.
    view = Utils.findRequiredView(source, R.id.btn_toolbar_chooser_place, "method 'onclick'");
    view7f0a00d8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onclick(clickedView);
      }
    });
    // Basket button, bound like the place chooser with a listener and no fragment field.
    view = Utils.findRequiredView(source, R.id.btn_toolbar_home_basket, "method 'onclick'");
    view7f0a00d9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onclick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_voic_search, "method 'onclick'");
    view7f0a00e2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onclick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_home_barcode, "method 'onclick'");
    view7f0a00b5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onclick(clickedView);
      }
    });
    // Last listener binding; the constructor sets ten listeners, matching the ten clearing steps
    // in unbind.
    view = Utils.findRequiredView(source, R.id.btn_home_help, "method 'onclick'");
    view7f0a00b6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onclick(clickedView);
      }
    });
  }

  /**
   * Reverses the constructor: forget the target, null every fragment field, then detach and drop
   * each stored clickable view.
   */
  @Override
  public void unbind() {
    HomeFragment target = this.target;
    // A second call, or a call after the target was cleared, fails fast rather than silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field work so that any later call hits the check above.
    this.target = null;

    // After this point fragment code that reads these fields gets null, so any use after unbind
    // throws NullPointerException when it dereferences one.
    target.spinner = null;
    target.mSlider = null;
    target.recyclerViewCategory = null;
    target.ll_product_showOnHomePage = null;
    target.ll_most_discount_product_showOnHomePage = null;
    target.ll_new_product_showOnHomePage = null;
    target.tvBasketCount = null;
    target.imageViewUser = null;
    target.searchView = null;
    target.lSelectAdd = null;
    target.recyclerViewSearch = null;
    target.swipeRefreshLayout = null;
    target.progressSearch = null;
    target.btnSearch = null;
    target.btnClearSearch = null;
    target.llInternetState = null;
    target.pageIndicatorView = null;
    target.textViewPurchasePrice = null;
    target.animationView = null;
    target.scrollView = null;
    target.progressBarNewProduct = null;
    target.consStore = null;
    target.tvStore = null;
    target.txtBuy = null;
    target.tvStoreLoc = null;
    target.txtStore = null;
    target.ivStoreLoc = null;
    target.rvSpecialOffer = null;
    target.imageViewTopBanner = null;
    target.imageViewUnderSlider1Banner1 = null;
    target.imageViewUnderSlider1Banner2 = null;
    target.imageViewUnderSlider2Banner1 = null;
    target.imageViewUnderSlider2Banner2 = null;
    target.imageViewUnderSpecialOffer1Banner1 = null;
    target.imageViewUnderSpecialOffer1Banner2 = null;
    target.imageViewUnderSpecialOffer2Banner1 = null;
    target.imageViewUnderSpecialOffer2Banner2 = null;
    target.imageViewUnderMostDiscount1Banner1 = null;
    target.imageViewUnderMostDiscount1Banner2 = null;
    target.imageViewUnderMostDiscount2Banner1 = null;
    target.imageViewUnderMostDiscount2Banner2 = null;
    target.imageViewUnderMostSell1Banner1 = null;
    target.imageViewUnderMostSell1Banner2 = null;
    target.imageViewUnderMostSell2Banner1 = null;
    target.imageViewUnderMostSell2Banner2 = null;
    target.imageViewSearchBanner = null;
    target.lSearch = null;
    target.tvStatus = null;
    target.consOrder = null;
    target.ivDetail = null;
    target.txtStatus = null;
    target.tvDetail = null;
    target.rvProductRecommendation = null;
    target.tvProductRecommendationLabel = null;

    // Each anonymous listener captured the final target, so a view that kept its listener would
    // keep the fragment reachable; clearing it breaks that link before the field is dropped.
    view7f0a032e.setOnClickListener(null);
    view7f0a032e = null;
    view7f0a056c.setOnClickListener(null);
    view7f0a056c = null;
    view7f0a00b7.setOnClickListener(null);
    view7f0a00b7 = null;
    view7f0a00a2.setOnClickListener(null);
    view7f0a00a2 = null;
    view7f0a0070.setOnClickListener(null);
    view7f0a0070 = null;
    view7f0a00d8.setOnClickListener(null);
    view7f0a00d8 = null;
    view7f0a00d9.setOnClickListener(null);
    view7f0a00d9 = null;
    view7f0a00e2.setOnClickListener(null);
    view7f0a00e2 = null;
    view7f0a00b5.setOnClickListener(null);
    view7f0a00b5 = null;
    // Final pair; every field set in the constructor is now null, so this binding holds no views.
    view7f0a00b6.setOnClickListener(null);
    view7f0a00b6 = null;
  }
}
