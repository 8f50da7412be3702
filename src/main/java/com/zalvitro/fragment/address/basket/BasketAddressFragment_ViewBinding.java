/*
 * Wires the fragment's fields and click handlers to views found by id and undoes this in unbind,
 * which the fragment calls from onDestroyView. Each lookup requires the view to exist in the
 * layout. Both buttons reach the fragment's onClick through debouncing listeners, so a rapid
 * second tap is dropped.
 */
package com.zalvitro.fragment.address.basket;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalvitro.R;

public class BasketAddressFragment_ViewBinding implements Unbinder {
    private BasketAddressFragment target;

    private View view7f0a0312;
    private View view7f0a0228;

    public BasketAddressFragment_ViewBinding(final BasketAddressFragment target, View source) {
        this.target = target;

        View view;
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.main_address_fragment_recycler_view, "field 'recyclerView'", RecyclerView.class);
        target.mainAddressTarget = Utils.findRequiredView(source, R.id.main_address_target, "field 'mainAddressTarget'");
        view = Utils.findRequiredView(source, R.id.imageview_basket_address_toolbar_add, "method 'onClick'");
        view7f0a0312 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.fragment_add_address_back, "method 'onClick'");
        view7f0a0228 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
    }

    @Override
    public void unbind() {
        BasketAddressFragment target = this.target;
        // A null target means unbind already ran, so a second call fails instead of clearing
        // twice.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.recyclerView = null;
        target.mainAddressTarget = null;

        // The listeners are removed so the views no longer hold the fragment.
        view7f0a0312.setOnClickListener(null);
        view7f0a0312 = null;
        view7f0a0228.setOnClickListener(null);
        view7f0a0228 = null;
    }
}
