/*
 * Connects ReportListFragment's four view fields to the views with matching ids in the inflated
 * layout, and clears them again on unbind. Utils.findRequiredViewAsType throws when a view is
 * missing or has another type, and names the field in the message.
 */
package com.zalvitro.fragment.user.paymentService.reportList;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalvitro.R;
import com.zalvitro.customview.CustomTextView;
import com.zalvitro.customview.PagingRecyclerView;

public class ReportListFragment_ViewBinding implements Unbinder {
    private ReportListFragment target;

    @UiThread
    public ReportListFragment_ViewBinding(ReportListFragment target, View source) {
        // The target is kept so that unbind knows whose fields to clear.
        this.target = target;

        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.fragment_report_list_recycler_view, "field 'recyclerView'", PagingRecyclerView.class);
        target.customTextViewError = Utils.findRequiredViewAsType(source, R.id.fragment_report_list_try_again_error, "field 'customTextViewError'", CustomTextView.class);
        target.linearLayoutError = Utils.findRequiredViewAsType(source, R.id.fragment_report_list_error, "field 'linearLayoutError'", LinearLayout.class);
        target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.fragment_report_list_swipe_refresh_layout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ReportListFragment target = this.target;
        // A second unbind fails instead of passing silently, because the first one set target to
        // null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling target before clearing the fields means only the first unbind gets past the
        // check above.
        this.target = null;

        target.recyclerView = null;
        target.customTextViewError = null;
        target.linearLayoutError = null;
        target.swipeRefreshLayout = null;
    }
}
