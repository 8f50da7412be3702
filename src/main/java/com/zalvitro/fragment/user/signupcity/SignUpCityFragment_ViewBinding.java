/*
 * Connects SignUpCityFragment to its inflated layout. The constructor looks up four required
 * views, stores the city button in btnCity, and routes a click on any of the four to onViewClicked
 * through a debouncing listener. Each view is kept in a field so unbind can detach its listener
 * and drop the reference.
 */
package com.zalvitro.fragment.user.signupcity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalvitro.R;
import com.zalvitro.customview.CustomButton;

public class SignUpCityFragment_ViewBinding implements Unbinder {
    private SignUpCityFragment target;

    private View view7f0b0090;
    private View view7f0b00ec;
    private View view7f0b056a;
    private View view7f0b00ed;

    public SignUpCityFragment_ViewBinding(final SignUpCityFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails, reporting the given description, if the id is absent from the
        // layout.
        view = Utils.findRequiredView(source, R.id.button_sign_up_city_city, "field 'btnCity' and method 'onViewClicked'");
        // Only the city button is also stored on the fragment; the other three views are used
        // purely as click targets.
        target.btnCity = Utils.castView(view, R.id.button_sign_up_city_city, "field 'btnCity'", CustomButton.class);
        view7f0b0090 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.imageview_sing_up_city_toolbar_back, "method 'onViewClicked'");
        view7f0b056a = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.view_sign_up_city_auto, "method 'onViewClicked'");
        view7f0b00ed = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.button_sign_up_city_next, "method 'onViewClicked'");
        view7f0b00ec = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // Clearing target first makes a second call to unbind throw instead of running twice.
        SignUpCityFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.btnCity = null;

        // Detaching listeners stops clicks from reaching a fragment whose view has been destroyed.
        view7f0b0090.setOnClickListener(null);
        view7f0b0090 = null;
        view7f0b056a.setOnClickListener(null);
        view7f0b056a = null;
        view7f0b00ed.setOnClickListener(null);
        view7f0b00ed = null;
        view7f0b00ec.setOnClickListener(null);
        view7f0b00ec = null;
    }
}
