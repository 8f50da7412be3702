/*
 * Connects a ChoosePlaceFragment to its layout: the constructor looks up each view by id in the
 * given root, stores the typed ones in the fragment's fields, and attaches debouncing click
 * listeners that all forward to the fragment's single onClick method. Five views get listeners,
 * and three of them are held only as references for unbind. unbind clears the fragment's fields,
 * detaches every listener and drops this object's reference to the fragment.
 */
package com.zalvitro.fragment.chooseplace;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalvitro.R;
import com.zalvitro.customview.CustomCardView;
import com.zalvitro.customview.CustomTextView;
import com.zalvitro.customview.CustomViewFlipper;
import com.rd.PageIndicatorView;

public class ChoosePlaceFragment_ViewBinding implements Unbinder {
    /**
     * Null after unbind, which is how a second unbind call is detected.
     */
    private ChoosePlaceFragment target;

    private View demoViewRef;
    private View chooseCityRef;
    private View sectorPartRef;
    private View chooseButtonRef;
    private View okButtonRef;

    public ChoosePlaceFragment_ViewBinding(final ChoosePlaceFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing from source or the view has another
        // type; the quoted text names the field in that error.
        target.tvCityName = Utils.findRequiredViewAsType(source, R.id.tv_choose_place_city, "field 'tvCityName'", CustomTextView.class);
        target.tvSectorPartName = Utils.findRequiredViewAsType(source, R.id.tv_choose_place_SectorPart, "field 'tvSectorPartName'", CustomTextView.class);
        target.mSlider = Utils.findRequiredViewAsType(source, R.id.viewFlipper, "field 'mSlider'", CustomViewFlipper.class);
        target.pageIndicatorView = Utils.findRequiredViewAsType(source, R.id.pageIndicatorView, "field 'pageIndicatorView'", PageIndicatorView.class);
        target.sectorWrapper = Utils.findRequiredView(source, R.id.fragment_choose_place_sector, "field 'sectorWrapper'");

        View view;
        view = Utils.findRequiredView(source, R.id.fragment_choose_place_demo, "field 'demoView' and method 'onClick'");
        target.demoView = Utils.castView(view, R.id.fragment_choose_place_demo, "field 'demoView'", ImageView.class);
        demoViewRef = view;
        // DebouncingOnClickListener ignores a click that follows another too quickly, so a double
        // tap runs onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.btn_fr_choose_place_ok, "field 'button' and method 'onClick'");
        target.button = Utils.castView(view, R.id.btn_fr_choose_place_ok, "field 'button'", CustomCardView.class);
        okButtonRef = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        // Views bound only for clicks get no fragment field; onClick receives the clicked view, so
        // one handler serves all five.
        view = Utils.findRequiredView(source, R.id.ll_choose_place_city, "method 'onClick'");
        chooseCityRef = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.ll_choose_place_SectorPart, "method 'onClick'");
        sectorPartRef = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.btn_fr_choose_place, "method 'onClick'");
        chooseButtonRef = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        ChoosePlaceFragment target = this.target;
        // Calling unbind twice throws IllegalStateException.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.tvCityName = null;
        target.tvSectorPartName = null;
        target.mSlider = null;
        target.pageIndicatorView = null;
        target.sectorWrapper = null;
        target.demoView = null;
        target.button = null;

        // Listeners are removed through the stored references, not the fragment fields nulled
        // above; the three click-only views are reachable only this way.
        demoViewRef.setOnClickListener(null);
        demoViewRef = null;

        okButtonRef.setOnClickListener(null);
        okButtonRef = null;

        chooseCityRef.setOnClickListener(null);
        chooseCityRef = null;

        sectorPartRef.setOnClickListener(null);
        sectorPartRef = null;

        chooseButtonRef.setOnClickListener(null);
        chooseButtonRef = null;
    }
}
