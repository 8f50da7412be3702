/*
 * ButterKnife binding for ChargeListFragment: the constructor finds the grid, the error text and
 * the error layout in the inflated view and assigns them to the fragment, and unbind nulls them
 * again.
 */
package com.zalvitro.fragment.user.paymentService.charge.list;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalvitro.R;
import com.zalvitro.customview.CustomTextView;

public class ChargeListFragment_ViewBinding implements Unbinder {
    private ChargeListFragment target;

    public ChargeListFragment_ViewBinding(ChargeListFragment target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing from the layout or the view has another type.
        target.gridView = Utils.findRequiredViewAsType(source, R.id.charge_list_grid, "field 'gridView'", RecyclerView.class);
        target.customTextViewError = Utils.findRequiredViewAsType(source, R.id.button_news_try_again_error, "field 'customTextViewError'", CustomTextView.class);
        target.linearLayoutError = Utils.findRequiredViewAsType(source, R.id.view_news_connection_error, "field 'linearLayoutError'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        ChargeListFragment target = this.target;
        // The target is cleared first, so a second unbind call fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.gridView = null;
        target.customTextViewError = null;
        target.linearLayoutError = null;
    }
}
