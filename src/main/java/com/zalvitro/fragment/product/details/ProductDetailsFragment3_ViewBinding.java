/*
 * Connects a product-details fragment to the views inside a given root view, and sends clicks on
 * ten of those views to the fragment's single onClick method. The constructor finds each view by
 * resource ID, checks its type where a specific class is expected, and stores it in a field of the
 * fragment. For each clickable view it also keeps its own reference, so that unbind can remove the
 * listener later, including on views the fragment holds no field for. unbind may run only once
 * after construction: it drops the fragment reference, clears every bound field and detaches all
 * ten listeners, and any further call throws.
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
import com.zalvitro.customview.CustomTextView;
import com.zalvitro.customview.CustomTextViewBold;
import com.zalvitro.customview.CustomTextViewMedium;
import com.rd.PageIndicatorView;

public class ProductDetailsFragment3_ViewBinding implements Unbinder {
  /**
   * The fragment being bound, held until unbind; null means the bindings have already been
   * cleared, which is how a second unbind call is detected.
   */
  private ProductDetailsFragment3 target;

  /**
   * Views that carry a click listener, kept here only so unbind can reach them; backView, moreView
   * and the rest below them have no matching field on the fragment, so these are their only
   * references.
   */
  private View lAddView;
  private View llAddToBasketView;
  private View mojoodKoneshView;
  private View shareView;
  private View backView;
  private View moreView;
  private View commentView;
  private View supplementView;
  private View basketView;
  private View flipperTargetView;

  /**
   * Lookups run in source order against the root view. A required view that is missing, or has the
   * wrong class, throws at that point, so the bindings after it are never made and the fragment is
   * left partly bound.
   */
  public ProductDetailsFragment3_ViewBinding(final ProductDetailsFragment3 target, View source) {
    this.target = target;

    // Finds the view and casts it to the given class in one step; the quoted description is used
    // only to build the error message when the view is absent or has an unexpected type.
    target.mSlider = Utils.findRequiredViewAsType(source, R.id.viewFlipper_details, "field 'mSlider'", ViewFlipper.class);
    target.ivRemove = Utils.findRequiredViewAsType(source, R.id.iv_remove, "field 'ivRemove'", ImageView.class);
    target.ivMinus = Utils.findRequiredViewAsType(source, R.id.iv_minus, "field 'ivMinus'", ImageView.class);
    // The view is found untyped first because the same object serves two purposes: it is cast into
    // the fragment's field and it also receives the click listener.
    View view = Utils.findRequiredView(source, R.id.ll_row_product_add_to_basket2, "field 'lAdd' and method 'onClick'");
    target.lAdd = Utils.castView(view, R.id.ll_row_product_add_to_basket2, "field 'lAdd'", LinearLayout.class);
    lAddView = view;
    // The listener captures the final target parameter, so the view keeps a reference to the
    // fragment until unbind clears the listener. DebouncingOnClickListener filters out rapid
    // repeated clicks before calling doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // Every clickable view calls this one method with the clicked view, so onClick has to tell
        // the sources apart from what it receives.
        target.onClick(clickedView);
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
    // Bound as a plain View, so no type check is made here, unlike the neighbouring lookups.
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
    // Stored in the field exactly as found, without a castView check, and also registered for
    // clicks.
    view = Utils.findRequiredView(source, R.id.ll_row_product_add_to_basket, "field 'llAddToBasket' and method 'onClick'");
    target.llAddToBasket = view;
    llAddToBasketView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // Unlike lAdd, this clickable view is checked against CustomFrameLayout before it is stored.
    view = Utils.findRequiredView(source, R.id.layoutMojoodkonesh, "field 'mojoodKonesh' and method 'onClick'");
    target.mojoodKonesh = Utils.castView(view, R.id.layoutMojoodkonesh, "field 'mojoodKonesh'", CustomFrameLayout.class);
    mojoodKoneshView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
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
    // The share button is both a field and a click source, so it follows the same find, cast,
    // retain and listen sequence as lAdd.
    view = Utils.findRequiredView(source, R.id.btn_product_details_share, "field 'share' and method 'onClick'");
    target.share = Utils.castView(view, R.id.btn_product_details_share, "field 'share'", ImageView.class);
    shareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
    target.ivNext = Utils.findRequiredViewAsType(source, R.id.iv_next, "field 'ivNext'", ImageView.class);
    target.ivPrev = Utils.findRequiredViewAsType(source, R.id.iv_prev, "field 'ivPrev'", ImageView.class);
    // From here to the end of the constructor, the views are bound only for clicks; the
    // description mentions just the method, and the retained reference is the only way unbind can
    // reach them.
    view = Utils.findRequiredView(source, R.id.btn_fr_product_details_back, "method 'onClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_product_details_more, "method 'onClick'");
    moreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.contaner_comment_product_details, "method 'onClick'");
    commentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_product_details_supplement, "method 'onClick'");
    supplementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_product_details_basket, "method 'onClick'");
    basketView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // Last click binding; after this every one of the ten retained view fields is non-null, which
    // unbind relies on when it calls setOnClickListener on each without a null check.
    view = Utils.findRequiredView(source, R.id.fragment_product_details_flipper_target, "method 'onClick'");
    flipperTargetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  /**
   * Releases the fragment's views and listeners so nothing left in the view tree keeps the
   * fragment reachable.
   */
  @Override
  public void unbind() {
    // A local copy is taken because the field is set to null before the fragment's fields are
    // cleared.
    ProductDetailsFragment3 target = this.target;
    // A second call finds the field already null and throws IllegalStateException, so callers must
    // unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing this first marks the binding as used even if a later step fails.
    this.target = null;

    // Nulling each view field lets the fragment drop its references to the old view hierarchy; any
    // later use of these fields in the fragment will see null.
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
    target.view = null;
    target.ivNext = null;
    target.ivPrev = null;

    // Removing the listener breaks the link from each view back to the fragment that the anonymous
    // listeners created, and nulling the retained field drops this object's own reference to the
    // view.
    lAddView.setOnClickListener(null);
    lAddView = null;
    llAddToBasketView.setOnClickListener(null);
    llAddToBasketView = null;
    mojoodKoneshView.setOnClickListener(null);
    mojoodKoneshView = null;
    shareView.setOnClickListener(null);
    shareView = null;
    // The back, more, comment, supplement, basket and flipper target views are reachable only
    // through these retained fields, so skipping them would leave their listeners pointing at the
    // fragment.
    backView.setOnClickListener(null);
    backView = null;
    moreView.setOnClickListener(null);
    moreView = null;
    commentView.setOnClickListener(null);
    commentView = null;
    supplementView.setOnClickListener(null);
    supplementView = null;
    basketView.setOnClickListener(null);
    basketView = null;
    flipperTargetView.setOnClickListener(null);
    flipperTargetView = null;
  }
}
