/*
 * Wires BasketItemFragment to its inflated layout. The constructor looks up each required view by
 * id, casts it to the field's type and stores it on the fragment. It also attaches debounced click
 * listeners, and each of them forwards to the fragment's single onClick. Every view that gets a
 * listener is also kept in a field of this object, so unbind() can detach that listener later.
 * unbind() is meant to run once, after the constructor; it nulls each fragment field set here,
 * removes the listeners, and throws if called a second time.
 */
package com.zalvitro.fragment.product.details;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalvitro.R;
import com.zalvitro.customview.CustomFrameLayout;
import com.zalvitro.customview.CustomTextView;
import com.zalvitro.customview.CustomTextViewBold;
import com.zalvitro.customview.CustomTextViewMedium;
import com.rd.PageIndicatorView;

/**
 * ButterKnife binding of BasketItemFragment, in the form of ProductDetailsFragment_ViewBinding: the same layout
 * (fragment_product_details) without the toolbar, view, iv_next and iv_prev fields the fragment does not have.
 */
public class BasketItemFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment until unbind() sets it to null; that null is how a second unbind() call is
   * detected.
   */
  private BasketItemFragment target;

  /**
   * Each ...ClickView field holds a view whose listener this binding set, and exists only so
   * unbind() can clear that listener. For back, more, comment, supplement, basket and the flipper
   * target, the fragment has no field at all, so these are the only references kept.
   */
  private View lAddClickView;

  private View llAddToBasketClickView;

  private View mojoodKoneshClickView;

  private View basketClickView;

  private View backClickView;

  private View moreClickView;

  private View flipperTargetClickView;

  private View supplementClickView;

  private View commentClickView;

  private View shareClickView;

  @UiThread
  public BasketItemFragment_ViewBinding(final BasketItemFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType does the lookup and the cast in one call and fails if the id is
    // absent or the view has another type.
    target.mSlider = Utils.findRequiredViewAsType(source, R.id.viewFlipper_details, "field 'mSlider'", ViewFlipper.class);
    target.ivRemove = Utils.findRequiredViewAsType(source, R.id.iv_remove, "field 'ivRemove'", ImageView.class);
    target.ivMinus = Utils.findRequiredViewAsType(source, R.id.iv_minus, "field 'ivMinus'", ImageView.class);
    // The view is looked up once and reused: it is cast into lAdd and also receives the listener,
    // so the field and the click source are the same object.
    view = Utils.findRequiredView(source, R.id.ll_row_product_add_to_basket2, "field 'lAdd' and method 'onClick'");
    target.lAdd = Utils.castView(view, R.id.ll_row_product_add_to_basket2, "field 'lAdd'", LinearLayout.class);
    lAddClickView = view;
    // ButterKnife's debouncing listener drops a click that arrives before the previous one has
    // been handled, so a fast double tap reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // One onClick method serves all ten clickable views, so the fragment must tell them apart
        // from the view it is given.
        target.onClick(clicked);
      }
    });
    target.lAdds = Utils.findRequiredViewAsType(source, R.id.l_add, "field 'lAdds'", LinearLayout.class);
    target.lMinus = Utils.findRequiredViewAsType(source, R.id.l_minus, "field 'lMinus'", LinearLayout.class);
    target.recyclerViewProductList = Utils.findRequiredViewAsType(source, R.id.recyclerView_product_details_similar, "field 'recyclerViewProductList'", RecyclerView.class);
    target.tvBasketCount = Utils.findRequiredViewAsType(source, R.id.textview_product_details_toolbar_basket_count, "field 'tvBasketCount'", CustomTextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_product_details_title, "field 'tvTitle'", CustomTextViewMedium.class);
    target.consCount = Utils.findRequiredViewAsType(source, R.id.cons_count, "field 'consCount'", ConstraintLayout.class);
    target.tvOldPrice = Utils.findRequiredViewAsType(source, R.id.tv_product_details_oldPrice, "field 'tvOldPrice'", CustomTextViewBold.class);
    target.tvNewPrice = Utils.findRequiredViewAsType(source, R.id.tv_product_details_newPrice, "field 'tvNewPrice'", CustomTextViewBold.class);
    target.tvRate = Utils.findRequiredViewAsType(source, R.id.tv_products_details_rate, "field 'tvRate'", CustomTextViewBold.class);
    target.tvCommentCount = Utils.findRequiredViewAsType(source, R.id.tv_products_details_comment_count, "field 'tvCommentCount'", CustomTextView.class);
    target.tvRecommended = Utils.findRequiredViewAsType(source, R.id.tv_products_details_user_recommended, "field 'tvRecommended'", CustomTextView.class);
    // Bound with the untyped lookup, so the fragment's ivAddToBasket field is a plain View.
    // llPrice, llNoResult, offerTarget, llSimilar, llAddToBasket, llNoResultSimilar and
    // discountTarget are bound the same way.
    target.ivAddToBasket = Utils.findRequiredView(source, R.id.iv_row_produc_add_to_basket, "field 'ivAddToBasket'");
    target.lNewCount = Utils.findRequiredViewAsType(source, R.id.l_new_count, "field 'lNewCount'", LinearLayout.class);
    target.ivAdd = Utils.findRequiredViewAsType(source, R.id.iv_add, "field 'ivAdd'", ImageView.class);
    target.tvCountFake = Utils.findRequiredViewAsType(source, R.id.tv_new_count, "field 'tvCountFake'", TextView.class);
    target.tvCounts = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCounts'", TextView.class);
    target.tvAddToBasket = Utils.findRequiredViewAsType(source, R.id.tv_row_produc_add_to_basket, "field 'tvAddToBasket'", CustomTextView.class);
    target.tvNoQuantity = Utils.findRequiredViewAsType(source, R.id.tv_product_no_quantity, "field 'tvNoQuantity'", CustomTextViewBold.class);
    target.llPrice = Utils.findRequiredView(source, R.id.ll_product_details_price, "field 'llPrice'");
    target.llNoResult = Utils.findRequiredView(source, R.id.ll_container_noResult_supplementary, "field 'llNoResult'");
    target.offerTarget = Utils.findRequiredView(source, R.id.fragment_product_details_offer_target, "field 'offerTarget'");
    target.recyclerViewSupplementary = Utils.findRequiredViewAsType(source, R.id.recyclerView_product_details_supplementary, "field 'recyclerViewSupplementary'", RecyclerView.class);
    target.recyclerViewOffer = Utils.findRequiredViewAsType(source, R.id.recyclerView_product_details_offer, "field 'recyclerViewOffer'", RecyclerView.class);
    target.llSimilar = Utils.findRequiredView(source, R.id.ll_product_details_similar, "field 'llSimilar'");
    // This is a different id from lAdd's ll_row_product_add_to_basket2, yet both views forward to
    // the same onClick.
    view = Utils.findRequiredView(source, R.id.ll_row_product_add_to_basket, "field 'llAddToBasket' and method 'onClick'");
    // Assigned without a cast, so the llAddToBasket field is a plain View.
    target.llAddToBasket = view;
    llAddToBasketClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.layoutMojoodkonesh, "field 'mojoodKonesh' and method 'onClick'");
    target.mojoodKonesh = Utils.castView(view, R.id.layoutMojoodkonesh, "field 'mojoodKonesh'", CustomFrameLayout.class);
    mojoodKoneshClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.llNoResultSimilar = Utils.findRequiredView(source, R.id.ll_container_noResult_similar, "field 'llNoResultSimilar'");
    target.discountTextView = Utils.findRequiredViewAsType(source, R.id.fragment_product_details_discount, "field 'discountTextView'", CustomTextViewBold.class);
    target.discountTarget = Utils.findRequiredView(source, R.id.fragment_product_details_discount_target, "field 'discountTarget'");
    target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.nestedScrollView_product_details, "field 'nestedScrollView'", NestedScrollView.class);
    target.headerTitle = Utils.findRequiredViewAsType(source, R.id.fragment_product_details_title, "field 'headerTitle'", CustomTextViewBold.class);
    target.pageIndicatorView = Utils.findRequiredViewAsType(source, R.id.pageIndicatorView, "field 'pageIndicatorView'", PageIndicatorView.class);
    target.llRateProduct = Utils.findRequiredViewAsType(source, R.id.fragment_product_details_ll_rate_product, "field 'llRateProduct'", LinearLayout.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.fragment_product_details_progress, "field 'progressBar'", ProgressBar.class);
    target.progressBarSup = Utils.findRequiredViewAsType(source, R.id.fragment_product_details_progress_sup, "field 'progressBarSup'", ProgressBar.class);
    // share is the only click view among the last seven that is also stored on the fragment; the
    // six views after it exist here only as listener holders.
    view = Utils.findRequiredView(source, R.id.btn_product_details_share, "field 'share' and method 'onClick'");
    target.share = Utils.castView(view, R.id.btn_product_details_share, "field 'share'", ImageView.class);
    shareClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // The back button has no fragment field; backClickView is the only reference to it.
    view = Utils.findRequiredView(source, R.id.btn_fr_product_details_back, "method 'onClick'");
    backClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_product_details_more, "method 'onClick'");
    moreClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.contaner_comment_product_details, "method 'onClick'");
    commentClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_product_details_supplement, "method 'onClick'");
    supplementClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_product_details_basket, "method 'onClick'");
    basketClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // The flipper target is bound only for its click, like back, more, comment, supplement and
    // basket.
    view = Utils.findRequiredView(source, R.id.fragment_product_details_flipper_target, "method 'onClick'");
    flipperTargetClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local and the field is cleared before anything else, so a repeated
    // call finds null and throws IllegalStateException.
    BasketItemFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fragment's fields drops its references to the views, so the fragment no longer
    // holds the old view tree once its view is gone.
    target.mSlider = null;
    target.ivRemove = null;
    target.ivMinus = null;
    target.lAdd = null;
    target.lAdds = null;
    target.lMinus = null;
    target.recyclerViewProductList = null;
    target.tvBasketCount = null;
    target.tvTitle = null;
    target.consCount = null;
    target.tvOldPrice = null;
    target.tvNewPrice = null;
    target.tvRate = null;
    target.tvCommentCount = null;
    target.tvRecommended = null;
    target.ivAddToBasket = null;
    target.lNewCount = null;
    target.ivAdd = null;
    target.tvCountFake = null;
    target.tvCounts = null;
    target.tvAddToBasket = null;
    target.tvNoQuantity = null;
    target.llPrice = null;
    target.llNoResult = null;
    target.offerTarget = null;
    target.recyclerViewSupplementary = null;
    target.recyclerViewOffer = null;
    target.llSimilar = null;
    target.llAddToBasket = null;
    target.mojoodKonesh = null;
    target.llNoResultSimilar = null;
    target.discountTextView = null;
    target.discountTarget = null;
    target.nestedScrollView = null;
    target.headerTitle = null;
    target.pageIndicatorView = null;
    target.llRateProduct = null;
    target.progressBar = null;
    target.progressBarSup = null;
    target.share = null;

    // Each anonymous listener captures the final target parameter, so a view still holding its
    // listener would keep the fragment reachable. Removing the listeners breaks that link.
    lAddClickView.setOnClickListener(null);
    lAddClickView = null;
    llAddToBasketClickView.setOnClickListener(null);
    llAddToBasketClickView = null;
    mojoodKoneshClickView.setOnClickListener(null);
    mojoodKoneshClickView = null;
    shareClickView.setOnClickListener(null);
    shareClickView = null;
    backClickView.setOnClickListener(null);
    backClickView = null;
    moreClickView.setOnClickListener(null);
    moreClickView = null;
    commentClickView.setOnClickListener(null);
    commentClickView = null;
    supplementClickView.setOnClickListener(null);
    supplementClickView = null;
    basketClickView.setOnClickListener(null);
    basketClickView = null;
    flipperTargetClickView.setOnClickListener(null);
    flipperTargetClickView = null;
  }
}
