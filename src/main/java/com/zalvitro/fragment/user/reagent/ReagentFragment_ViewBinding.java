/*
 * Wires ReagentFragment's annotated fields and click handler to the views in its inflated layout,
 * and undoes that wiring in unbind. The constructor fills the four view fields. It attaches a
 * debounced listener that calls the fragment's onClick to both the submit view and the back view,
 * and keeps those two views so unbind can detach the listeners.
 */
package com.zalvitro.fragment.user.reagent;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.zalvitro.R;
import com.zalvitro.customview.CustomTextView;
import com.rengwuxian.materialedittext.MaterialEditText;

public class ReagentFragment_ViewBinding implements Unbinder {
    private ReagentFragment target;

    private View view7f0a0271;
    private View view7f0a0239;

    public ReagentFragment_ViewBinding(final ReagentFragment target, View source) {
        this.target = target;

        View view;
        // Each lookup throws if the layout lacks the id or the view has the wrong type, so a
        // layout change shows up at bind time rather than later.
        target.inviteFriendsCodeEt = Utils.findRequiredViewAsType(source, R.id.fragment_invite_friends_code, "field 'inviteFriendsCodeEt'", MaterialEditText.class);
        target.saveTarget = Utils.findRequiredView(source, R.id.fragment_invite_save_target, "field 'saveTarget'");
        target.invitedTv = Utils.findRequiredViewAsType(source, R.id.fragment_regent_invited, "field 'invitedTv'", CustomTextView.class);
        target.animationView = Utils.findRequiredViewAsType(source, R.id.animation_view, "field 'animationView'", LottieAnimationView.class);
        view = Utils.findRequiredView(source, R.id.fragment_invite_friends_code_submit, "method 'onClick'");
        view7f0a0271 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.fragment_back, "method 'onClick'");
        view7f0a0239 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        ReagentFragment target = this.target;
        // A second unbind throws, because target is cleared here before any field is reset.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.inviteFriendsCodeEt = null;
        target.saveTarget = null;
        target.invitedTv = null;
        target.animationView = null;

        // Detaching the listeners stops clicks from reaching a fragment whose view fields are now
        // null.
        view7f0a0271.setOnClickListener(null);
        view7f0a0271 = null;
        view7f0a0239.setOnClickListener(null);
        view7f0a0239 = null;
    }
}
