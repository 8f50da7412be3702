/*
 * Connects the fragment's annotated fields and click handler to views in an inflated layout using
 * ButterKnife helpers. The constructor looks up each required id in the source view, casts it to
 * the field's type and stores it on the fragment. The five clickable views also get a debouncing
 * listener that forwards to the fragment's onClick. unbind undoes this once: it clears the
 * fragment fields and detaches every listener.
 */
package com.zalvitro.fragment.user.updateprofile;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalvitro.R;
import com.zalvitro.customview.CustomButton;
import com.zalvitro.customview.CustomImageView;
import com.zalvitro.customview.CustomTextView;
import com.rengwuxian.materialedittext.MaterialEditText;

public class UpdateProfileFragment_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and nulled by unbind, which uses that null to refuse a second unbind.
     */
    private UpdateProfileFragment target;

    /**
     * Each of these fields keeps one clickable view so unbind can remove its listener; where the
     * fragment has a field for that view, it is the same object.
     */
    private View view7f0a0204;
    private View view7f0a031b;
    private View view7f0a019b;
    private View view7f0a0738;
    private View view7f0a0739;

    public UpdateProfileFragment_ViewBinding(final UpdateProfileFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws when the id is missing, so every listed id must be present
        // in the inflated layout.
        target.btnFemail = Utils.findRequiredViewAsType(source, R.id.imageview_profile_update_femail, "field 'btnFemail'", CustomImageView.class);
        target.btnMail = Utils.findRequiredViewAsType(source, R.id.imageview_profile_update_mail, "field 'btnMail'", CustomImageView.class);
        target.tvGender = Utils.findRequiredViewAsType(source, R.id.tv_profile_update_gender, "field 'tvGender'", CustomTextView.class);
        target.etEmail = Utils.findRequiredViewAsType(source, R.id.et_update_profile_email, "field 'etEmail'", MaterialEditText.class);
        target.etName = Utils.findRequiredViewAsType(source, R.id.et_update_profile_name, "field 'etName'", MaterialEditText.class);
        target.etFamily = Utils.findRequiredViewAsType(source, R.id.et_update_profile_lastname, "field 'etFamily'", MaterialEditText.class);
        // The birth-date button is both a field and a click target, so it is found once as a plain
        // View, cast for the field, and kept for its listener.
        view = Utils.findRequiredView(source, R.id.et_update_profile_birthdate, "field 'etBirthDate' and method 'onClick'");
        target.etBirthDate = Utils.castView(view, R.id.et_update_profile_birthdate, "field 'etBirthDate'", CustomButton.class);
        view7f0a0204 = view;
        // Each listener forwards to target.onClick with the tapped view, which then dispatches on
        // its id; DebouncingOnClickListener drops extra taps that come in quick succession.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.etMobile = Utils.findRequiredViewAsType(source, R.id.et_update_profile_mobile, "field 'etMobile'", MaterialEditText.class);
        target.seperator = Utils.findRequiredView(source, R.id.fragment_update_profle_seprator, "field 'seperator'");
        view = Utils.findRequiredView(source, R.id.tv_update_profile_chengPass, "field 'changePass' and method 'onClick'");
        target.changePass = view;
        view7f0a0738 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_update_profile_chengePhone, "field 'changePhone' and method 'onClick'");
        target.changePhone = view;
        view7f0a0739 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The back and update views have no field in the fragment; they are kept here only so
        // unbind can detach them.
        view = Utils.findRequiredView(source, R.id.imageview_profile_toolbar_back, "method 'onClick'");
        view7f0a031b = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.cv_fr_signup_done_complate_profile, "method 'onClick'");
        view7f0a019b = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        UpdateProfileFragment target = this.target;
        // A second unbind finds target already null and throws, so the fragment must unbind
        // exactly once per bind.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After these lines the fragment's view fields are null until the next bind.
        target.btnFemail = null;
        target.btnMail = null;
        target.tvGender = null;
        target.etEmail = null;
        target.etName = null;
        target.etFamily = null;
        target.etBirthDate = null;
        target.etMobile = null;
        target.seperator = null;
        target.changePass = null;
        target.changePhone = null;

        view7f0a0204.setOnClickListener(null);
        view7f0a0204 = null;
        view7f0a0738.setOnClickListener(null);
        view7f0a0738 = null;
        view7f0a0739.setOnClickListener(null);
        view7f0a0739 = null;
        view7f0a031b.setOnClickListener(null);
        view7f0a031b = null;
        view7f0a019b.setOnClickListener(null);
        view7f0a019b = null;
    }
}
