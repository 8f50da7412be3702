/*
 * Binds the fragment's annotated view fields by id from the inflated layout. It also attaches
 * click listeners to the back and basket buttons, each forwarding to the fragment's onClick.
 * unbind clears those fields and detaches the listeners. It works once: a second call throws
 * IllegalStateException because the target was already cleared.
 */
package com.zalvitro.fragment.product.morelist;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalvitro.R;
import com.zalvitro.customview.CustomTextView;
import com.zalvitro.customview.CustomTextViewBold;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayout;

public class ProductMoreListFragment_ViewBinding implements Unbinder {
    private ProductMoreListFragment target;

    /**
     * The two clickable views, kept so unbind can detach their listeners.
     */
    private View view2131361967;
    private View view2131362010;

    @UiThread
    public ProductMoreListFragment_ViewBinding(final ProductMoreListFragment target, View source) {
        this.target = target;

        View view;
        // Each lookup fails when the layout lacks the id or holds another view type; the quoted
        // text names the field for that error.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.btn_fr_product_more_title, "field 'tvTitle'", CustomTextViewBold.class);
        target.recyclerViewProduct = Utils.findRequiredViewAsType(source, R.id.recyclerView_more_list, "field 'recyclerViewProduct'", RecyclerView.class);
        target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipyRefreshLayout_more_list, "field 'swipeRefreshLayout'", SwipyRefreshLayout.class);
        target.noResult = Utils.findRequiredView(source, R.id.ll_container_noResult, "field 'noResult'");
        target.tvBasketCount = Utils.findRequiredViewAsType(source, R.id.textview_toolbar_more_list_basket_count, "field 'tvBasketCount'", CustomTextView.class);
        view = Utils.findRequiredView(source, R.id.btn_fr_product_more_back, "method 'onClick'");
        view2131361967 = view;
        // The debouncing listener drops a click that follows too closely on one already handled,
        // so fast taps do not stack navigation.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_toolbar_more_list_basket, "method 'onClick'");
        view2131362010 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        ProductMoreListFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared before the fields so that a repeated unbind hits the check above.
        this.target = null;

        target.tvTitle = null;
        target.recyclerViewProduct = null;
        target.swipeRefreshLayout = null;
        target.noResult = null;
        target.tvBasketCount = null;

        // Detaching the listeners stops the buttons from keeping references to the fragment.
        view2131361967.setOnClickListener(null);
        view2131361967 = null;
        view2131362010.setOnClickListener(null);
        view2131362010 = null;
    }
}
