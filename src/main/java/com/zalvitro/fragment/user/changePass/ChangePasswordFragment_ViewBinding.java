/*
 * Wires ChangePasswordFragment to its layout: the constructor finds the four fields and the two
 * clickable views by id and routes clicks on both through debouncing listeners to target.onClick.
 * unbind reverses each step and nulls the references so the fragment keeps no views after its view
 * is gone.
 */
package com.zalvitro.fragment.user.changePass;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalvitro.R;
import com.rengwuxian.materialedittext.MaterialEditText;

public class ChangePasswordFragment_ViewBinding implements Unbinder {
    private ChangePasswordFragment target;

    private View view2131362027;
    private View view2131362579;

    public ChangePasswordFragment_ViewBinding(final ChangePasswordFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws with the quoted field name when the id is absent or of
        // another type, so a layout lacking any of these ids cannot bind.
        target.etOldPass = Utils.findRequiredViewAsType(source, R.id.edittext_change_pass_old_pass, "field 'etOldPass'", MaterialEditText.class);
        target.etNewPass = Utils.findRequiredViewAsType(source, R.id.edittext_change_pass_password, "field 'etNewPass'", MaterialEditText.class);
        target.newPassRetype = Utils.findRequiredViewAsType(source, R.id.edittext_change_pass_password_retype, "field 'newPassRetype'", MaterialEditText.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        view = Utils.findRequiredView(source, R.id.button_change_pass_send, "method 'onClick'");
        // The clicked views are kept so unbind can detach their listeners later.
        view2131362027 = view;
        // The debouncing listener suppresses a click arriving right after another, so a quick
        // double tap on send reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.imageview_change_password_toolbar_back, "method 'onClick'");
        view2131362579 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        ChangePasswordFragment target = this.target;
        // A null target marks a binding already released, so a repeated unbind fails loudly.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.etOldPass = null;
        target.etNewPass = null;
        target.newPassRetype = null;
        target.toolbar = null;

        view2131362027.setOnClickListener(null);
        view2131362027 = null;
        view2131362579.setOnClickListener(null);
        view2131362579 = null;
    }
}
