/*
 * Connects the fragment's four view fields to views found by id in the inflated layout and clears
 * them again when unbind is called. Each lookup is required and typed, so a missing id or a view
 * of the wrong class fails at bind time rather than at first use.
 */
package com.zalvitro.fragment.user.paymentService.internetPackages.list;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalvitro.R;
import com.zalvitro.customview.CustomTextView;
import com.zalvitro.customview.searchablespinnerlibrary.SearchableSpinner;

public class InternetPackageListFragment_ViewBinding implements Unbinder {
    private InternetPackageListFragment target;

    public InternetPackageListFragment_ViewBinding(InternetPackageListFragment target, View source) {
        this.target = target;

        target.gridView = Utils.findRequiredViewAsType(source, R.id.charge_list_grid, "field 'gridView'", RecyclerView.class);
        target.customTextViewError = Utils.findRequiredViewAsType(source, R.id.button_news_try_again_error, "field 'customTextViewError'", CustomTextView.class);
        target.linearLayoutError = Utils.findRequiredViewAsType(source, R.id.view_news_connection_error, "field 'linearLayoutError'", LinearLayout.class);
        target.spinnerPacket = Utils.findRequiredViewAsType(source, R.id.fragment_package_internet_spinner, "field 'spinnerPacket'", SearchableSpinner.class);
    }

    @Override
    public void unbind() {
        InternetPackageListFragment target = this.target;
        // A second unbind throws; target is nulled before the fields are cleared, so they are
        // released only once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this, fragment code that touches these fields has to check for null, as
        // changeRetryViewVisibility and notifyDataSetChangedList do with gridView.
        target.gridView = null;
        target.customTextViewError = null;
        target.linearLayoutError = null;
        target.spinnerPacket = null;
    }
}
