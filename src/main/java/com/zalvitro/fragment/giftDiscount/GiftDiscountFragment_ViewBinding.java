/*
 * Connects the fragment's annotated fields and its back-button handler to views in the inflated
 * layout, and undoes that wiring on unbind. The constructor looks up each view by id and fails at
 * bind time if one is missing or has the wrong type. The fragment keeps this object as its
 * Unbinder until onDestroyView.
 */
package com.zalvitro.fragment.giftDiscount;

import android.view.View;
import android.widget.Switch;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalvitro.R;

public class GiftDiscountFragment_ViewBinding implements Unbinder {
    private GiftDiscountFragment target;

    private View view2131362582;

    public GiftDiscountFragment_ViewBinding(final GiftDiscountFragment target, View source) {
        this.target = target;

        View view;
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.main_discount_fragment_recycler_view, "field 'recyclerView'", RecyclerView.class);
        target.shEnable = Utils.findRequiredViewAsType(source, R.id.sh_enable, "field 'shEnable'", Switch.class);
        target.discountTarget = Utils.findRequiredView(source, R.id.fragment_gift_discount_target, "field 'discountTarget'");
        target.nothing = Utils.findRequiredView(source, R.id.nothing, "field 'nothing'");
        // The back button is kept in a field so unbind can detach its listener.
        view = Utils.findRequiredView(source, R.id.imageview_discount_toolbar_back, "method 'onClick'");
        view2131362582 = view;
        // The debouncing listener drops rapid repeat clicks before forwarding to onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        GiftDiscountFragment target = this.target;
        // A second unbind is rejected because target was cleared by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.shEnable = null;
        target.discountTarget = null;
        target.nothing = null;

        view2131362582.setOnClickListener(null);
        view2131362582 = null;
    }
}
