/*
 * Wires RecoverPassFragment's six annotated view fields and its back-button handler to the
 * inflated layout, and undoes the wiring in unbind. The constructor fills each field and attaches
 * a debounced listener that calls the fragment's onClick to the toolbar back view. It keeps that
 * view so unbind can detach the listener.
 */
package com.zalvitro.fragment.user.recoverpassword;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalvitro.R;
import com.zalvitro.customview.CustomButton;
import com.zalvitro.customview.CustomTextView;

import me.omidh.ripplevalidatoredittext.RippleValidatorEditText;

public class RecoverPassFragment_ViewBinding implements Unbinder {
    private RecoverPassFragment target;

    private View view7f0a031e;

    public RecoverPassFragment_ViewBinding(final RecoverPassFragment target, View source) {
        this.target = target;

        View view;
        target.etVerifyCode = Utils.findRequiredViewAsType(source, R.id.edittext_recover_pass_code, "field 'etVerifyCode'", RippleValidatorEditText.class);
        target.etNewPass = Utils.findRequiredViewAsType(source, R.id.edittext_recover_pass_password, "field 'etNewPass'", RippleValidatorEditText.class);
        target.etNewPassRetype = Utils.findRequiredViewAsType(source, R.id.edittext_recover_pass_password_retype, "field 'etNewPassRetype'", RippleValidatorEditText.class);
        // The send button is bound as a field only; its click listener is set by the fragment
        // itself in onViewCreated.
        target.btnSendCode = Utils.findRequiredViewAsType(source, R.id.button_recover_pass_send, "field 'btnSendCode'", CustomButton.class);
        target.tvChronometer = Utils.findRequiredViewAsType(source, R.id.textview_recover_pass_chronometer, "field 'tvChronometer'", CustomTextView.class);
        target.tvTopTitle = Utils.findRequiredViewAsType(source, R.id.textview_recover_pass_top_title, "field 'tvTopTitle'", CustomTextView.class);
        // Looked up as a plain View, since only its clicks are used.
        view = Utils.findRequiredView(source, R.id.imageview_recover_pass_toolbar_back, "method 'onClick'");
        view7f0a031e = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        RecoverPassFragment target = this.target;
        // Clearing target before the fields means a repeated unbind throws instead of running
        // twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.etVerifyCode = null;
        target.etNewPass = null;
        target.etNewPassRetype = null;
        target.btnSendCode = null;
        target.tvChronometer = null;
        target.tvTopTitle = null;

        // Detaching the listener stops back clicks from reaching a fragment whose view fields are
        // now null.
        view7f0a031e.setOnClickListener(null);
        view7f0a031e = null;
    }
}
