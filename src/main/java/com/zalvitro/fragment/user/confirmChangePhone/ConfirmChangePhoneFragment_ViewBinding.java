/*
 * Binds the confirmation fragment's three views and sends clicks on the submit and back views to
 * its onClick, keeping those two views so unbind can detach their listeners. Every lookup is a
 * required one, so a layout lacking any of these ids fails at bind time rather than leaving a
 * field null.
 */
package com.zalvitro.fragment.user.confirmChangePhone;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalvitro.R;
import com.zalvitro.customview.CustomTextView;
import com.rengwuxian.materialedittext.MaterialEditText;

public class ConfirmChangePhoneFragment_ViewBinding implements Unbinder {
    private ConfirmChangePhoneFragment target;

    private View view7f0a0257;
    private View view7f0a0083;

    public ConfirmChangePhoneFragment_ViewBinding(final ConfirmChangePhoneFragment target, View source) {
        this.target = target;

        View view;
        target.verificationCodeEt = Utils.findRequiredViewAsType(source, R.id.fragment_confirm_change_phone_verification_code, "field 'verificationCodeEt'", MaterialEditText.class);
        target.phoneTv = Utils.findRequiredViewAsType(source, R.id.fragment_confirm_change_phone_number, "field 'phoneTv'", CustomTextView.class);
        target.tvChronometer = Utils.findRequiredViewAsType(source, R.id.fragment_confirm_change_phone_chronometer, "field 'tvChronometer'", CustomTextView.class);
        view = Utils.findRequiredView(source, R.id.fragment_confirm_change_phone_submit, "method 'onClick'");
        view7f0a0257 = view;
        // The debouncing listener filters rapid repeated clicks, so a fast double tap on submit
        // reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
        view7f0a0083 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        ConfirmChangePhoneFragment target = this.target;
        // Unbinding twice throws; the fragment unbinds once in onDestroyView, and each
        // ButterKnife.bind call makes a new binding object.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.verificationCodeEt = null;
        target.phoneTv = null;
        target.tvChronometer = null;
        // Listeners are cleared before the references are dropped, so the views no longer hold the
        // fragment through their click callbacks.
        view7f0a0257.setOnClickListener(null);
        view7f0a0257 = null;
        view7f0a0083.setOnClickListener(null);
        view7f0a0083 = null;
    }
}
