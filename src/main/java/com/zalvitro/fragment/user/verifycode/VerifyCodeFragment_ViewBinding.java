/*
 * Connects VerifyCodeFragment to its layout. The constructor fills the code field, the chronometer
 * text and the title text from the given root, and sends clicks on the send button and the toolbar
 * back image to the fragment's onClick. unbind clears those fields and listeners.
 */
package com.zalvitro.fragment.user.verifycode;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalvitro.R;
import com.zalvitro.customview.CustomTextView;
import com.rengwuxian.materialedittext.MaterialEditText;

public class VerifyCodeFragment_ViewBinding implements Unbinder {
    private VerifyCodeFragment target;

    private View viewVerifyCodeSend;
    private View viewToolbarBack;

    public VerifyCodeFragment_ViewBinding(final VerifyCodeFragment target, View source) {
        this.target = target;

        View view;
        // Each lookup throws when the id is absent or has another view type, so the fragment never
        // sees a null field after binding.
        target.etVerifyCode = Utils.findRequiredViewAsType(source, R.id.edittext_verify_code_code, "field 'etVerifyCode'", MaterialEditText.class);
        target.tvChronometer = Utils.findRequiredViewAsType(source, R.id.textview_verify_code_chronometer, "field 'tvChronometer'", CustomTextView.class);
        target.tvTopTitle = Utils.findRequiredViewAsType(source, R.id.textview_verify_code_topTitle, "field 'tvTopTitle'", CustomTextView.class);
        view = Utils.findRequiredView(source, R.id.button_verify_code_send, "method 'onClick'");
        viewVerifyCodeSend = view;
        // The debouncing listener ignores further clicks until its posted re-enable runs, which
        // keeps a quick double tap from sending the code twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.imageview_verify_code_toolbar_back, "method 'onClick'");
        viewToolbarBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        VerifyCodeFragment target = this.target;
        // Clearing this first makes a second unbind throw.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.etVerifyCode = null;
        target.tvChronometer = null;
        target.tvTopTitle = null;

        // Dropping the listeners releases the anonymous classes that hold the fragment.
        viewVerifyCodeSend.setOnClickListener(null);
        viewVerifyCodeSend = null;
        viewToolbarBack.setOnClickListener(null);
        viewToolbarBack = null;
    }
}
