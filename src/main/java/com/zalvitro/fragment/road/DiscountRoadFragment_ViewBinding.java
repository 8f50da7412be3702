/*
 * Connects DiscountRoadFragment's bound fields and back-button handler to views in its inflated
 * layout. ButterKnife.bind in the fragment's onViewCreated creates this object, and onDestroyView
 * calls unbind. Each lookup requires the view to exist with the given type. Otherwise the error
 * names the field or method from the description string.
 */
package com.zalvitro.fragment.road;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.zalvitro.R;
import com.zalvitro.customview.HeaderView;

public class DiscountRoadFragment_ViewBinding implements Unbinder {
    private DiscountRoadFragment target;

    private View view2131362707;

    public DiscountRoadFragment_ViewBinding(final DiscountRoadFragment target, View source) {
        this.target = target;

        View view;
        target.headerView = Utils.findRequiredViewAsType(source, R.id.header, "field 'headerView'", HeaderView.class);
        target.wrapperView = Utils.findRequiredViewAsType(source, R.id.fragment_discount_road_wrapper, "field 'wrapperView'", ConstraintLayout.class);
        target.flagView = Utils.findRequiredViewAsType(source, R.id.fragment_discount_road_flag, "field 'flagView'", LottieAnimationView.class);
        target.scrollView = Utils.findRequiredViewAsType(source, R.id.fragment_discount_road_scroll_view, "field 'scrollView'", NestedScrollView.class);
        target.leftGuideline = Utils.findRequiredViewAsType(source, R.id.fragment_discount_road_left_image, "field 'leftGuideline'", Guideline.class);
        view = Utils.findRequiredView(source, R.id.layout_header_back, "method 'onClick'");
        view2131362707 = view;
        // Back-button taps go through DebouncingOnClickListener, so rapid repeats reach onClick
        // once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        DiscountRoadFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.headerView = null;
        target.wrapperView = null;
        target.flagView = null;
        target.scrollView = null;
        target.leftGuideline = null;

        view2131362707.setOnClickListener(null);
        view2131362707 = null;
    }
}
