/*
 * Wires the help-detail fragment's annotated fields and back-button handler to the inflated
 * layout, and clears them on unbind. Each field is looked up by id and cast to its declared type,
 * so a missing or mistyped view fails at bind time rather than at first use.
 */
package com.zalvitro.fragment.help.detail;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalvitro.R;
import com.zalvitro.customview.CustomTextView;
import com.zalvitro.customview.CustomTextViewBold;
import com.zalvitro.customview.CustomViewFlipper;
import com.rd.PageIndicatorView;

public class DetailHelpFragment_ViewBinding implements Unbinder {
    private DetailHelpFragment target;

    private View view2131361972;

    public DetailHelpFragment_ViewBinding(final DetailHelpFragment target, View source) {
        this.target = target;

        View view;
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_help_det_title, "field 'tvTitle'", CustomTextView.class);
        target.tvTitr = Utils.findRequiredViewAsType(source, R.id.tv_titr, "field 'tvTitr'", CustomTextViewBold.class);
        target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", CustomTextView.class);
        target.viewFlipper = Utils.findRequiredViewAsType(source, R.id.fragment_detail_help_slider, "field 'viewFlipper'", CustomViewFlipper.class);
        target.pageIndicatorView = Utils.findRequiredViewAsType(source, R.id.pageIndicatorView, "field 'pageIndicatorView'", PageIndicatorView.class);
        // The back button is looked up as a plain view and kept in a field so unbind can remove
        // its listener.
        view = Utils.findRequiredView(source, R.id.btn_help_home_s_back, "method 'onClick'");
        view2131361972 = view;
        // Debouncing drops rapid repeat clicks before onClick runs.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        DetailHelpFragment target = this.target;
        // Unbinding twice throws, since target is cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.tvTitr = null;
        target.tvDesc = null;
        target.viewFlipper = null;
        // Once this is null, the fragment's own null checks on pageIndicatorView skip late
        // animation callbacks.
        target.pageIndicatorView = null;

        view2131361972.setOnClickListener(null);
        view2131361972 = null;
    }
}
