/*
 * Binds InternetPackagesFragment's view fields to views found by id under the given root, and
 * routes clicks on the code-charge and top-up radio buttons, the contact image and the back view
 * to the fragment's single onClick(View). The constructor does every lookup and wires every
 * listener at once. unbind() reverses this: it nulls the fragment's fields and detaches the four
 * listeners. It must follow construction and may run only once per binding.
 */
package com.zalvitro.fragment.user.paymentService.internetPackages.main;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.zalvitro.R;
import com.zalvitro.customview.CustomEditText;

public class InternetPackagesFragment_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind(); null marks this binding as already released.
     */
    private InternetPackagesFragment target;

    /**
     * Kept only so unbind() can remove the click listeners; the back view has no matching field on
     * the fragment.
     */
    private View radioButtonCodeChargeView;
    private View radioButtonTopupChargeView;
    private View imageViewContactView;
    private View backView;

    public InternetPackagesFragment_ViewBinding(final InternetPackagesFragment target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws IllegalStateException naming the field when the id is absent
        // from the layout, so a layout change surfaces at bind time rather than as a later null.
        target.mSmartTabLayout = Utils.findRequiredViewAsType(source, R.id.fragment_internet_packages_viewpager_tab, "field 'mSmartTabLayout'", SmartTabLayout.class);
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.fragment_internet_packages_viewpager, "field 'mViewPager'", ViewPager.class);
        target.radioGroupChargeType = Utils.findRequiredViewAsType(source, R.id.fragment_internet_packages_radiogroup_charge_type, "field 'radioGroupChargeType'", RadioGroup.class);
        // Views that carry both a field and a click handler are found once, cast to the field
        // type, remembered locally, then given a listener.
        view = Utils.findRequiredView(source, R.id.fragment_internet_packages_radiobutton_code_charge, "field 'radioButtonCodeCharge' and method 'onClick'");
        target.radioButtonCodeCharge = Utils.castView(view, R.id.fragment_internet_packages_radiobutton_code_charge, "field 'radioButtonCodeCharge'", RadioButton.class);
        radioButtonCodeChargeView = view;
        // DebouncingOnClickListener ignores further clicks until the current one is handled, so a
        // fast double tap reaches onClick once; every listener passes the clicked view so onClick
        // can branch on its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.fragment_internet_packages_radiobutton_topup_charge, "field 'radioButtonTopupCharge' and method 'onClick'");
        target.radioButtonTopupCharge = Utils.castView(view, R.id.fragment_internet_packages_radiobutton_topup_charge, "field 'radioButtonTopupCharge'", RadioButton.class);
        radioButtonTopupChargeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.fragment_internet_packages_image_view_contact, "field 'imageViewContact' and method 'onClick'");
        target.imageViewContact = Utils.castView(view, R.id.fragment_internet_packages_image_view_contact, "field 'imageViewContact'", ImageView.class);
        imageViewContactView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.editTextMobileNumber = Utils.findRequiredViewAsType(source, R.id.fragment_internet_packages_edit_text_mobile_number, "field 'editTextMobileNumber'", CustomEditText.class);
        view = Utils.findRequiredView(source, R.id.fragment_internet_packages_back, "method 'onClick'");
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        InternetPackagesFragment target = this.target;
        // A second call fails here instead of dereferencing the already-nulled listener views
        // below.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mSmartTabLayout = null;
        target.mViewPager = null;
        target.radioGroupChargeType = null;
        target.radioButtonCodeCharge = null;
        target.radioButtonTopupCharge = null;
        target.imageViewContact = null;
        target.editTextMobileNumber = null;

        // Removing the listeners drops the anonymous classes' references to the fragment, so views
        // that outlive the binding do not keep it reachable.
        radioButtonCodeChargeView.setOnClickListener(null);
        radioButtonCodeChargeView = null;
        radioButtonTopupChargeView.setOnClickListener(null);
        radioButtonTopupChargeView = null;
        imageViewContactView.setOnClickListener(null);
        imageViewContactView = null;
        backView.setOnClickListener(null);
        backView = null;
    }
}
