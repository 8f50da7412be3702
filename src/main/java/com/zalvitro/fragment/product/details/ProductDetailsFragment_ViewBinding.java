/*
 * Connects a ProductDetailsFragment to its inflated layout. The constructor looks up each view by
 * resource id inside the given root and stores it into the fragment's fields. It also attaches a
 * click listener to ten of those views, and every one of them calls the fragment's single onClick.
 * unbind reverses this: it nulls the fragment's view fields and detaches every listener the
 * constructor attached. The constructor must run on the UI thread before the fragment touches its
 * views, and unbind may run only once per binding.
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
import androidx.appcompat.widget.Toolbar;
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
 * Implements ButterKnife's Unbinder so the owner can release every binding with one unbind call;
 * target stays non-null until then and also marks whether unbind has already run.
 */
public class ProductDetailsFragment_ViewBinding implements Unbinder {
  private ProductDetailsFragment target;

  /**
   * Each ClickView field keeps the view that received a listener so unbind can remove it. Six of
   * them (back, more, comment, supplement, basket, flipper target) have no matching fragment
   * field, so these references are the only way to reach those views later.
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

  /**
   * source is the root view searched for every id. The ButterKnife required-view helpers throw if
   * an id is absent from source and name the quoted field or method in the message, so a layout
   * lacking any of these ids fails here rather than later through a null field.
   */
  @UiThread
  public ProductDetailsFragment_ViewBinding(final ProductDetailsFragment target, View source) {
    this.target = target;

    // view is reused for every clickable lookup; it holds the raw view between findRequiredView,
    // the optional cast into a fragment field and the listener setup.
    View view;
    // findRequiredViewAsType does the lookup and the cast together, so a view of another class
    // under this id also throws.
    target.mSlider = Utils.findRequiredViewAsType(source, R.id.viewFlipper_details, "field 'mSlider'", ViewFlipper.class);
    target.ivRemove = Utils.findRequiredViewAsType(source, R.id.iv_remove, "field 'ivRemove'", ImageView.class);
    target.ivMinus = Utils.findRequiredViewAsType(source, R.id.iv_minus, "field 'ivMinus'", ImageView.class);
    // This view is bound both to the field lAdd and to onClick, so it is fetched untyped once,
    // then cast, and the same instance is kept for unbind.
    view = Utils.findRequiredView(source, R.id.ll_row_product_add_to_basket2, "field 'lAdd' and method 'onClick'");
    // castView throws if the view found under this id is not a LinearLayout.
    target.lAdd = Utils.castView(view, R.id.ll_row_product_add_to_basket2, "field 'lAdd'", LinearLayout.class);
    lAddClickView = view;
    // DebouncingOnClickListener drops rapid repeat clicks. Every listener here calls
    // target.onClick, so that method must tell the ten sources apart by the clicked view it
    // receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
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
    // Stored as a plain View with no type check, unlike the typed lookups around it.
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
    // This id differs from lAdd's ll_row_product_add_to_basket2, although both route to onClick;
    // the field receives the raw View with no cast.
    view = Utils.findRequiredView(source, R.id.ll_row_product_add_to_basket, "field 'llAddToBasket' and method 'onClick'");
    target.llAddToBasket = view;
    llAddToBasketClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // The view is cast to CustomFrameLayout for the field, and the same view also gets the onClick
    // listener.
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
    view = Utils.findRequiredView(source, R.id.btn_product_details_share, "field 'share' and method 'onClick'");
    target.share = Utils.castView(view, R.id.btn_product_details_share, "field 'share'", ImageView.class);
    shareClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // The fragment field named view is unrelated to the local variable view used for listener
    // setup.
    target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
    target.ivNext = Utils.findRequiredViewAsType(source, R.id.iv_next, "field 'ivNext'", ImageView.class);
    target.ivPrev = Utils.findRequiredViewAsType(source, R.id.iv_prev, "field 'ivPrev'", ImageView.class);
    // From here to the end of the constructor, views are bound only to onClick; none is stored in
    // the fragment, only in this binding's ClickView fields.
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
    ProductDetailsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every view field the constructor assigned, so the fragment holds no view references
    // afterwards; code in the fragment that reads them after this gets null.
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
    target.toolbar = null;
    target.view = null;
    target.ivNext = null;
    target.ivPrev = null;

    // Each listener is detached before its reference is dropped, so the view no longer calls back
    // into the fragment if it outlives the binding; the ten pairs are independent of each other.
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
