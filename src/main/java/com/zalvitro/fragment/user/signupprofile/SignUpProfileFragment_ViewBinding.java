/*
 * Connects SignUpProfileFragment to its inflated layout. The constructor looks up each annotated
 * view by id, casts it, stores it in the fragment's field, and attaches a click listener that
 * forwards to onViewClicked. It also keeps each clicked view in its own field so unbind can remove
 * that listener again. unbind nulls every fragment field and every kept view, and may run only
 * once.
 */
package com.zalvitro.fragment.user.signupprofile;

import android.view.View;

import androidx.appcompat.widget.AppCompatSpinner;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalvitro.R;
import com.zalvitro.customview.CustomButton;
import com.zalvitro.customview.CustomCardView;
import com.zalvitro.customview.CustomTextView;

import me.omidh.ripplevalidatoredittext.RippleValidatorEditText;

public class SignUpProfileFragment_ViewBinding implements Unbinder {
    /**
     * Non-null between construction and unbind; unbind uses it to detect a second call.
     */
    private SignUpProfileFragment target;

    /**
     * Each field keeps one clickable view so unbind can detach its listener; none is used for
     * anything else.
     */
    private View view7f0a0102;
    private View view7f0a0100;
    private View view7f0a0101;
    private View view7f0a00fd;
    private View view7f0a06c3;
    private View view7f0a0328;

    /**
     * findRequiredViewAsType and findRequiredView throw IllegalStateException when the id is
     * absent or of the wrong type. The quoted description names the field or method in that
     * message.
     */
    public SignUpProfileFragment_ViewBinding(final SignUpProfileFragment target, View source) {
        this.target = target;

        View view;
        target.etFamily = Utils.findRequiredViewAsType(source, R.id.edittext_sign_up_profile_family, "field 'etFamily'", RippleValidatorEditText.class);
        target.etName = Utils.findRequiredViewAsType(source, R.id.edittext_sign_up_profile_name, "field 'etName'", RippleValidatorEditText.class);
        target.etPhone = Utils.findRequiredViewAsType(source, R.id.edittext_sign_up_profile_phone, "field 'etPhone'", RippleValidatorEditText.class);
        target.etEmail = Utils.findRequiredViewAsType(source, R.id.edittext_sign_up_profile_email, "field 'etEmail'", RippleValidatorEditText.class);
        target.etNationalCode = Utils.findRequiredViewAsType(source, R.id.edittext_sign_up_profile_nationalCode, "field 'etNationalCode'", RippleValidatorEditText.class);
        target.etReagentCode = Utils.findRequiredViewAsType(source, R.id.edittext_profile_update_reagent_code, "field 'etReagentCode'", RippleValidatorEditText.class);

        target.etPass = Utils.findRequiredViewAsType(source, R.id.edittext_sign_up_profile_password, "field 'etPass'", RippleValidatorEditText.class);
        target.etPassConfirm = Utils.findRequiredViewAsType(source, R.id.edittext_sign_up_profile_password_confirm, "field 'etPassConfirm'", RippleValidatorEditText.class);
        // Views that are both a field and a click source are looked up once, cast into the field,
        // kept for unbind, then given a listener.
        view = Utils.findRequiredView(source, R.id.button_sign_up_profile_women, "field 'btnWomen' and method 'onViewClicked'");
        target.btnWomen = Utils.castView(view, R.id.button_sign_up_profile_women, "field 'btnWomen'", CustomButton.class);
        view7f0a0102 = view;
        // ButterKnife's debouncing listener drops extra clicks that arrive before the first one
        // has been handled, so a double tap runs onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        view = Utils.findRequiredView(source, R.id.button_sign_up_profile_man, "field 'btnMan' and method 'onViewClicked'");
        target.btnMan = Utils.castView(view, R.id.button_sign_up_profile_man, "field 'btnMan'", CustomButton.class);
        view7f0a0100 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        view = Utils.findRequiredView(source, R.id.button_sign_up_profile_next, "field 'btnNext' and method 'onViewClicked'");
        target.btnNext = Utils.castView(view, R.id.button_sign_up_profile_next, "field 'btnNext'", CustomCardView.class);
        view7f0a0101 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        view = Utils.findRequiredView(source, R.id.button_sign_up_birthDate, "field 'btnBirthDate' and method 'onViewClicked'");
        target.btnBirthDate = Utils.castView(view, R.id.button_sign_up_birthDate, "field 'btnBirthDate'", CustomButton.class);
        view7f0a00fd = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });

        // The spinner is bound as a field only and gets no click listener.
        target.spinnerEducation = Utils.findRequiredViewAsType(source,R.id.appCompatSpinner_fr_signup_education,"field 'spinnerEducation'", AppCompatSpinner.class);

        view = Utils.findRequiredView(source, R.id.tv_r_signup_profile_privacy, "field 'privacyTextView' and method 'onViewClicked'");
        target.privacyTextView = Utils.castView(view, R.id.tv_r_signup_profile_privacy, "field 'privacyTextView'", CustomTextView.class);
        view7f0a06c3 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        // The back image is bound only for its click, so it has no fragment field and unbind only
        // detaches its listener.
        view = Utils.findRequiredView(source, R.id.imageview_sign_up_profile_toolbar_back, "method 'onViewClicked'");
        view7f0a0328 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
    }

    @Override
    public void unbind() {
        // Reads the target into a local first, so the field can be cleared before the fragment's
        // references are nulled.
        SignUpProfileFragment target = this.target;
        if (target == null) {
            // A second unbind lands here, because the first one set target to null.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.etFamily = null;
        target.etName = null;
        target.etPhone = null;
        target.etEmail = null;
        target.etNationalCode = null;
        target.etReagentCode = null;

        target.etPass = null;
        target.etPassConfirm = null;
        target.btnWomen = null;
        target.btnMan = null;
        target.btnNext = null;
        target.btnBirthDate = null;
        target.spinnerEducation = null;
        target.privacyTextView = null;

        // Removing each listener lets go of the anonymous class that holds the fragment, so a view
        // outliving the fragment does not keep it reachable.
        view7f0a0102.setOnClickListener(null);
        view7f0a0102 = null;
        view7f0a0100.setOnClickListener(null);
        view7f0a0100 = null;
        view7f0a0101.setOnClickListener(null);
        view7f0a0101 = null;
        view7f0a00fd.setOnClickListener(null);
        view7f0a00fd = null;
        view7f0a06c3.setOnClickListener(null);
        view7f0a06c3 = null;
        view7f0a0328.setOnClickListener(null);
        view7f0a0328 = null;
    }
}
