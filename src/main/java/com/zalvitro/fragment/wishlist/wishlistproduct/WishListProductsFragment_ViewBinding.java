/*
 * Connects the fragment to its layout. It finds the row container and basket count label by id and
 * stores them in the fragment's fields. It attaches listeners to the back image and basket button,
 * and both listeners call the fragment's single onClick. unbind undoes all of this and is allowed
 * only once per binding.
 */
package com.zalvitro.fragment.wishlist.wishlistproduct;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalvitro.R;
import com.zalvitro.customview.CustomLinearLayout;
import com.zalvitro.customview.CustomTextView;

public class WishListProductsFragment_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which also marks the binding as cleared.
     */
    private WishListProductsFragment target;

    /**
     * Kept so unbind can detach the click listeners.
     */
    private View view98;
    private View view99;

    @UiThread
    public WishListProductsFragment_ViewBinding(final WishListProductsFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is absent or the view has another type; the
        // quoted text names the field in that error.
        target.llContainer = Utils.findRequiredViewAsType(source, R.id.ll_container_wish_list_products, "field 'llContainer'", CustomLinearLayout.class);
        target.tvBasketCount = Utils.findRequiredViewAsType(source, R.id.textview_Wish_list_toolbar_basket_count, "field 'tvBasketCount'", CustomTextView.class);
        view = Utils.findRequiredView(source, R.id.imageview_wishlistitemproduct_toolbar_back, "method 'onClick'");
        view98 = view;
        // DebouncingOnClickListener filters rapid repeated clicks before calling doClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_toolbar_Wish_list_basket, "method 'onClick'");
        view99 = view;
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
        WishListProductsFragment target = this.target;
        // A second unbind throws instead of failing later on null views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.llContainer = null;
        target.tvBasketCount = null;

        // Detaching listeners stops the clicks from reaching a fragment whose fields are already
        // null.
        view98.setOnClickListener(null);
        view98 = null;
        view99.setOnClickListener(null);
        view99 = null;
    }
}
