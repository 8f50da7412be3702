/*
 * Connects a ProductDetailsFragment4 to the views of an inflated layout and undoes that connection
 * later. The constructor looks up every view by id inside the given source view, stores each one
 * in a field of the fragment, and gives ten of them click listeners that all forward to the
 * fragment's single onClick(View). Besides the target, the binding keeps its own references to
 * those ten views. unbind later uses them to detach the listeners after clearing the fragment's
 * fields. Call the constructor once per inflated layout and unbind exactly once afterwards; a
 * second unbind throws.
 */
package com.zalvitro.fragment.product.details;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalvitro.R;
import com.zalvitro.customview.CustomFrameLayout;
import com.zalvitro.customview.CustomLinearLayout;
import com.zalvitro.customview.CustomTextView;
import com.zalvitro.customview.CustomTextViewBold;
import com.zalvitro.customview.CustomTextViewMedium;
import com.rd.PageIndicatorView;

public class ProductDetailsFragment4_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind. unbind uses null here as its "already cleared"
   * marker, so nothing else should reset it.
   */
  private ProductDetailsFragment4 target;

  /**
   * This and the nine fields below are read only in the constructor and in unbind. They exist so
   * unbind can reach the views that got listeners, including those the fragment keeps no field
   * for, and remove those listeners.
   */
  private View view7f0a03e4;

  private View view7f0a03e3;

  private View view7f0a0392;

  private View view7f0a00be;

  private View view7f0a03db;

  private View view7f0a00ae;

  private View view7f0a016e;

  private View view7f0a03df;

  private View view7f0a00bc;

  private View view7f0a0288;

  /**
   * source must contain every id looked up below. A required lookup that finds no view, or finds
   * one of the wrong class, fails with an exception whose message carries the quoted field or
   * method text, and the binding is left half done. The fragment's fields are written directly, so
   * they must be visible from this package.
   */
  public ProductDetailsFragment4_ViewBinding(final ProductDetailsFragment4 target, View source) {
    this.target = target;

    // Scratch slot reused for each clickable view. Every lookup stores it into its view7f0a...
    // field before the next lookup overwrites it; reordering those two steps would lose the
    // reference unbind needs.
    View view;
    target.mSlider = Utils.findRequiredViewAsType(source, R.id.viewFlipper_details, "field 'mSlider'", ViewFlipper.class);
    target.ivRemove = Utils.findRequiredViewAsType(source, R.id.iv_remove, "field 'ivRemove'", ImageView.class);
    target.ivMinus = Utils.findRequiredViewAsType(source, R.id.iv_minus, "field 'ivMinus'", ImageView.class);
    // The lookup and the cast are separate here because the uncast view is also what receives the
    // listener and what is kept for unbind. The description names both the field and the method so
    // that a failure message mentions both.
    view = Utils.findRequiredView(source, R.id.ll_row_product_add_to_basket2, "field 'lAdd' and method 'onClick'");
    target.lAdd = Utils.castView(view, R.id.ll_row_product_add_to_basket2, "field 'lAdd'", LinearLayout.class);
    view7f0a03e4 = view;
    // ButterKnife's debouncing listener ignores a click that arrives before its posted re-enable
    // has run. Two taps in the same frame on this or any other bound view therefore reach onClick
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener in this constructor forwards to this same method with only the clicked
        // view. The fragment must tell the ten sources apart from p0 itself, for example by its
        // id.
        target.onClick(p0);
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
    // Bound as a plain View with no type check, so any widget class at this id is accepted. The
    // same holds for llPrice, llNoResult, offerTarget, llSimilar, discountTarget and view below.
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
    view = Utils.findRequiredView(source, R.id.ll_row_product_add_to_basket, "field 'llAddToBasket' and method 'onClick'");
    // Unlike lAdd above, this field takes the raw View without a cast, even though it also gets a
    // click listener.
    target.llAddToBasket = view;
    view7f0a03e3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The field name is kept as the fragment declares it. Casting to CustomFrameLayout fails if
    // the layout puts another class at this id.
    view = Utils.findRequiredView(source, R.id.layoutMojoodkonesh, "field 'mojoodKonesh' and method 'onClick'");
    target.mojoodKonesh = Utils.castView(view, R.id.layoutMojoodkonesh, "field 'mojoodKonesh'", CustomFrameLayout.class);
    view7f0a0392 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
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
    view7f0a00be = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_product_details_more, "field 'lMore' and method 'onClick'");
    target.lMore = Utils.castView(view, R.id.ll_product_details_more, "field 'lMore'", CustomLinearLayout.class);
    view7f0a03db = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Assigns the fragment's own field named view. It is unrelated to the local scratch variable
    // of the same name declared above.
    target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
    target.ivNext = Utils.findRequiredViewAsType(source, R.id.iv_next, "field 'ivNext'", ImageView.class);
    target.ivPrev = Utils.findRequiredViewAsType(source, R.id.iv_prev, "field 'ivPrev'", ImageView.class);
    // From here on the views are bound only for clicks. The fragment gets no field for them, so
    // the view7f0a... field is the only reference this class keeps.
    view = Utils.findRequiredView(source, R.id.btn_fr_product_details_back, "method 'onClick'");
    view7f0a00ae = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.contaner_comment_product_details, "method 'onClick'");
    view7f0a016e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_product_details_supplement, "method 'onClick'");
    view7f0a03df = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_product_details_basket, "method 'onClick'");
    view7f0a00bc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // This is the last clickable view. After this line all ten view7f0a... fields are non-null,
    // which unbind relies on when it calls setOnClickListener on each without a check.
    view = Utils.findRequiredView(source, R.id.fragment_product_details_flipper_target, "method 'onClick'");
    view7f0a0288 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * The target is copied to a local and the field is nulled before any other work. On a first call
   * the fields are cleared normally; on a second call this.target is already null, so the check
   * throws IllegalStateException with "Bindings already cleared." and nothing is touched twice.
   */
  @Override
  public void unbind() {
    ProductDetailsFragment4 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls, in the same order, each fragment field the constructor assigned, so the fragment
    // holds no views once its layout is discarded. A field added to the constructor needs a
    // matching line here.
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
    target.lMore = null;
    target.view = null;
    target.ivNext = null;
    target.ivPrev = null;

    // Each listener is an anonymous class that captures target. Removing it means a view that
    // outlives this binding no longer keeps the fragment reachable, and nulling the field then
    // drops this binding's own reference. The ten pairs are independent, so their order does not
    // matter.
    view7f0a03e4.setOnClickListener(null);
    view7f0a03e4 = null;
    view7f0a03e3.setOnClickListener(null);
    view7f0a03e3 = null;
    view7f0a0392.setOnClickListener(null);
    view7f0a0392 = null;
    view7f0a00be.setOnClickListener(null);
    view7f0a00be = null;
    view7f0a03db.setOnClickListener(null);
    view7f0a03db = null;
    view7f0a00ae.setOnClickListener(null);
    view7f0a00ae = null;
    view7f0a016e.setOnClickListener(null);
    view7f0a016e = null;
    view7f0a03df.setOnClickListener(null);
    view7f0a03df = null;
    view7f0a00bc.setOnClickListener(null);
    view7f0a00bc = null;
    view7f0a0288.setOnClickListener(null);
    view7f0a0288 = null;
  }
}
