/*
 * Wires VerifyEmailFragment to its layout. The constructor looks up the code field, the countdown
 * button and the two clickable views in the given root, and routes both clicks to the fragment's
 * single onClick. unbind undoes all of it.
 */
package com.zalvitro.fragment.user.verifyEmail;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalvitro.R;
import com.zalvitro.customview.CustomButton;

public class VerifyEmailFragment_ViewBinding implements Unbinder {
    private VerifyEmailFragment target;

    private View viewSendVerifyEmail;
    private View viewToolbarBack;

    public VerifyEmailFragment_ViewBinding(final VerifyEmailFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws when the id is absent or the view has another type, so a
        // layout change fails at bind time.
        target.evVerifyVode = Utils.findRequiredViewAsType(source, R.id.ev_verify_code, "field 'evVerifyVode'", EditText.class);
        target.crTime = Utils.findRequiredViewAsType(source, R.id.cr_interval_time, "field 'crTime'", CustomButton.class);
        view = Utils.findRequiredView(source, R.id.btn_send_verify_email, "method 'onClick'");
        viewSendVerifyEmail = view;
        // DebouncingOnClickListener drops further clicks until a re-enable it posts to the main
        // thread runs, so a double tap sends only one verify request.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.imageview_confirm_email_toolbar_back, "method 'onClick'");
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
        VerifyEmailFragment target = this.target;
        // A second unbind throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.evVerifyVode = null;
        target.crTime = null;

        viewSendVerifyEmail.setOnClickListener(null);
        viewSendVerifyEmail = null;
        viewToolbarBack.setOnClickListener(null);
        viewToolbarBack = null;
    }
}
