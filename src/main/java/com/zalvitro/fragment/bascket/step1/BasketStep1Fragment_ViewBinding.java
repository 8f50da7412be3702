/*
 * Connects BasketStep1Fragment's annotated fields and its onClick handler to the inflated layout.
 * The constructor looks up each required view by id and assigns it to the fragment's field, and
 * four of those views get a click listener that calls the fragment's onClick. Those four views are
 * also kept here so unbind can detach their listeners. unbind clears the fragment's view fields
 * and the listeners and may run only once per binding; a second call throws IllegalStateException.
 */
package com.zalvitro.fragment.bascket.step1;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalvitro.R;
import com.zalvitro.customview.CustomTextView;
import com.zalvitro.customview.CustomTextViewBold;

public class BasketStep1Fragment_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and nulled by unbind; a null value marks the binding as already
     * cleared.
     */
    private BasketStep1Fragment target;

    /**
     * The four views that carry click listeners, held only so unbind can remove those listeners
     * later.
     */
    private View view2131362786;
    private View view2131362459;
    private View view2131361969;
    private View view2131362604;

    @UiThread
    public BasketStep1Fragment_ViewBinding(final BasketStep1Fragment target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws with the quoted field name if the id is absent from the layout,
        // and the AsType variant also fails if the view is not of the given class.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerVew_Basket_step_1, "field 'recyclerView'", RecyclerView.class);
        target.containerPriceDetails = Utils.findRequiredView(source, R.id.container_price_details, "field 'containerPriceDetails'");
        target.ivContainerPriceDetails = Utils.findRequiredView(source, R.id.iv_container_price_details, "field 'ivContainerPriceDetails'");
        target.tvDiscountOK = Utils.findRequiredViewAsType(source, R.id.tv_discount_ok, "field 'tvDiscountOK'", CustomTextView.class);
        target.tvIcrmDiscount = Utils.findRequiredViewAsType(source, R.id.tv_discount_icrm, "field 'tvIcrmDiscount'", CustomTextView.class);
        target.tvJashnvare = Utils.findRequiredViewAsType(source, R.id.tv_discount_jashnvare, "field 'tvJashnvare'", CustomTextView.class);
        target.tvBasketCount = Utils.findRequiredViewAsType(source, R.id.tv_basket_count, "field 'tvBasketCount'", CustomTextView.class);
        target.tvDiscount = Utils.findRequiredViewAsType(source, R.id.tv_row_basket_step1_discount, "field 'tvDiscount'", CustomTextView.class);
        target.tvTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_row_basket_step1_price_total, "field 'tvTotalPrice'", CustomTextView.class);
        target.tvPaymentPrice = Utils.findRequiredViewAsType(source, R.id.tv_row_basket_step1_pymentPrice, "field 'tvPaymentPrice'", CustomTextViewBold.class);
        target.tvSumPrice = Utils.findRequiredViewAsType(source, R.id.tv_row_basket_step1_sumprice, "field 'tvSumPrice'", CustomTextView.class);
        target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefresh_basket_step1, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
        // btnDelete is both a bound field and a click source, so the same view goes into the
        // fragment and into the field kept here.
        view = Utils.findRequiredView(source, R.id.ll_row_basket_step1_delete, "field 'btnDelete' and method 'onClick'");
        target.btnDelete = view;
        view2131362786 = view;
        // DebouncingOnClickListener ignores rapid repeat clicks, so a double tap does not call
        // onClick twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.recyclerViewOffer = Utils.findRequiredViewAsType(source, R.id.recyclerView_step1_offer, "field 'recyclerViewOffer'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.fragment_step1_logout, "field 'logoutView' and method 'onClick'");
        target.logoutView = view;
        view2131362459 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.offerTarget = Utils.findRequiredView(source, R.id.fragment_step1_offer_target, "field 'offerTarget'");
        // The next-step button and the toolbar image have no field in the fragment, only the click
        // binding.
        view = Utils.findRequiredView(source, R.id.btn_goto_next_step, "method 'onClick'");
        view2131361969 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.imageview_toolbar_basket_profile, "method 'onClick'");
        view2131362604 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        BasketStep1Fragment target = this.target;
        // Guards against a second unbind on the same binding.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.containerPriceDetails = null;
        target.ivContainerPriceDetails = null;
        target.tvDiscountOK = null;
        target.tvIcrmDiscount = null;
        target.tvJashnvare = null;
        target.tvBasketCount = null;
        target.tvDiscount = null;
        target.tvTotalPrice = null;
        target.tvPaymentPrice = null;
        target.tvSumPrice = null;
        target.swipeRefreshLayout = null;
        target.btnDelete = null;
        target.recyclerViewOffer = null;
        target.logoutView = null;
        target.offerTarget = null;

        // Removing the listeners ends each view's reference back to the fragment through this
        // binding.
        view2131362786.setOnClickListener(null);
        view2131362786 = null;
        view2131362459.setOnClickListener(null);
        view2131362459 = null;
        view2131361969.setOnClickListener(null);
        view2131361969 = null;
        view2131362604.setOnClickListener(null);
        view2131362604 = null;
    }
}
