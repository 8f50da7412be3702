/*
 * Shows the profile-editing screen and turns its taps into presenter calls, while the presenter
 * pushes stored user data back in through the View methods. onViewCreated binds the views, builds
 * a new presenter and asks it to fill the screen; from then on each click is routed by onClick,
 * and the presenter reads, validates and shakes the inputs by EditeText key. Gender is picked by
 * two image buttons that tint themselves and report the code to the presenter. The birth date is
 * picked in a dialog whose result also goes to the presenter. Teardown calls the presenter's
 * onDestroy and releases the view bindings.
 */
package com.zalvitro.fragment.user.updateprofile;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.alirezaafkar.sundatepicker.DatePicker;
import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.zalvitro.R;
import com.zalvitro.base.MasterActivity;
import com.zalvitro.base.MasterFragment;
import com.zalvitro.core.Enums;
import com.zalvitro.customview.CustomButton;
import com.zalvitro.customview.CustomImageView;
import com.zalvitro.customview.CustomTextView;
import com.zalvitro.fragment.user.changePass.ChangePasswordFragment;
import com.zalvitro.fragment.user.changePhone.ChangePhoneFragment;
import com.zalvitro.utility.METValidatorHelper;
import com.rengwuxian.materialedittext.MaterialEditText;
import com.rengwuxian.materialedittext.validation.METValidator;

import java.util.Calendar;
import java.util.regex.Pattern;

public class UpdateProfileFragment extends MasterFragment implements UpdateProfileContract.View {

    /**
     * Made anew in each onViewCreated, so it always pairs with the views bound at that moment; it
     * is null until the first view is created.
     */
    private UpdateProfileContract.Presenter mPresenter;

    /**
     * Builds the fragment with an empty argument bundle; nothing in this class reads the
     * arguments.
     */
    public static UpdateProfileFragment newInstance() {

        Bundle args = new Bundle();

        UpdateProfileFragment fragment = new UpdateProfileFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @BindView(R.id.imageview_profile_update_femail)
    CustomImageView btnFemail;
    @BindView(R.id.imageview_profile_update_mail)
    CustomImageView btnMail;
    @BindView(R.id.tv_profile_update_gender)
    CustomTextView tvGender;
    @BindView(R.id.et_update_profile_email)
    MaterialEditText etEmail;
    @BindView(R.id.et_update_profile_name)
    MaterialEditText etName;
    @BindView(R.id.et_update_profile_lastname)
    MaterialEditText etFamily;
    @BindView(R.id.et_update_profile_birthdate)
    CustomButton etBirthDate;
    @BindView(R.id.et_update_profile_mobile)
    MaterialEditText etMobile;
    @BindView(R.id.fragment_update_profle_seprator)
    View seperator;
    @BindView(R.id.tv_update_profile_chengPass)
    View changePass;
    @BindView(R.id.tv_update_profile_chengePhone)
    View changePhone;

    /**
     * Returned by ButterKnife.bind and released in onDestroyView, which clears the bound view
     * fields.
     */
    private Unbinder mUnbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_update_profle, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Views must be bound before the presenter is created and told the view exists, because
        // viewCreated writes straight into the bound fields.
        mUnbinder = ButterKnife.bind(this, view);

        mPresenter = new UpdateProfilePresenter(this);
        mPresenter.viewCreated();

        ((MasterActivity) getActivity()).setupUI(true, view);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps this fragment object across configuration changes; onCreate is then not run again,
        // but onViewCreated is, each time making a new presenter and with it a new model.
        setRetainInstance(true);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cancels any pending server request and shows again the activity view the presenter hid,
        // before unbind clears the bound fields.
        mPresenter.onDestroy();
        mUnbinder.unbind();
    }

    @Override
    public void connectInternet() {

    }

    @Override
    public void disConnectInternet() {

    }

    @Override
    public void initGender() {
        // Only sets listeners; the highlighted choice comes from selectGenderCode, which the
        // presenter also calls with the stored code.
        btnFemail.setOnClickListener(v -> selectGenderCode(0));
        btnMail.setOnClickListener(v -> selectGenderCode(1));
    }

    @Override
    public void selectGenderCode(int type) {
        if (type == 0) {
            btnFemail.setColorFilter(getResources().getColor(R.color.md_grey_800));
            btnMail.setColorFilter(getResources().getColor(R.color.md_grey_500));

            tvGender.setText("زن");
            mPresenter.setGender(Enums.GenderType.Female.getType());
        } else {
            btnMail.setColorFilter(getResources().getColor(R.color.md_grey_800));
            btnFemail.setColorFilter(getResources().getColor(R.color.md_grey_500));

            tvGender.setText("مرد");
            mPresenter.setGender(Enums.GenderType.Male.getType());
        }
    }

    @Override
    public void showFragmentChangePass() {
        // The container id is taken from the parent of this fragment's root view, so getView()
        // must be non-null here; that id is passed to goToFragmentWithReplacingCurrent with the
        // change-password fragment.
        int id = ((ViewGroup) getView().getParent()).getId();
        ChangePasswordFragment changePasswordFragment = new ChangePasswordFragment();
        goToFragmentWithReplacingCurrent(changePasswordFragment, "", id);
        return;
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onDestroy() {

        super.onDestroy();
        // The presenter's onDestroy is also called from onDestroyView, which runs before this, so
        // any change to it must tolerate being called twice.
        mPresenter.onDestroy();
    }

    @Override
    public void setBirthDate(String date) {

    }

    @Override
    public void setEditText(UpdateProfileContract.EditeText editeText, String value) {
        // All branches sit in one try with an empty catch, so a failure while setting a value is
        // dropped and the rest of the screen is left as it was.
        try {
            switch (editeText) {
                case EMAIL:
                    // A null value keeps the old text. An empty or null value aligns the field
                    // right and any other value aligns it left, so a stored address is shown
                    // left-aligned.
                    if (value != null) {
                        etEmail.setText(value);
                    }
                    if (value != null && value.length() != 0) {
                        etEmail.setGravity(Gravity.LEFT);
                    } else {
                        etEmail.setGravity(Gravity.RIGHT);
                    }
                    break;
                case NAME:
                    etName.setText(value);
                    break;
                case LASTNAME:
                    etFamily.setText(value);
                    break;
                case BIRTH_DATE:
                    etBirthDate.setText(value);
                    break;
                case MOBILE:
                    etMobile.setText(value);
                    break;
            }
        } catch (Exception e) {}
    }

    @Override
    public String getEditText(UpdateProfileContract.EditeText editeText) {
        // MOBILE has no branch and falls through to null; the presenter reads only NAME, LASTNAME
        // and EMAIL.
        switch (editeText) {
            case EMAIL:
                return etEmail.getText().toString();
            case NAME:
                return etName.getText().toString();
            case LASTNAME:
                return etFamily.getText().toString();
            case BIRTH_DATE:
                return etBirthDate.getText().toString();
        }
        return null;
    }

    @Override
    public void showBirthDateChoosingDialog(Calendar date) {
        // Opens the picker at the given date with future(false) and minimum year 1300. The id 1
        // set here comes back as the first argument to userChooseBirthDate, and the calendar,
        // year, month and day are forwarded unchanged.
        DatePicker datePicker = new DatePicker.Builder()
                .id(1)
                .future(false)
                .minYear(1300)
                .showYearFirst(true)
                .closeYearAutomatically(true)
                .date(date)
                .build((id, calendar, year, month, day) -> mPresenter.userChooseBirthDate(id, calendar, year, month, day));
        // Shown through the activity's support fragment manager with an empty tag, so the host
        // activity must provide one.
        datePicker.show(getActivity().getSupportFragmentManager(), "");
    }

    /**
     * ButterKnife wires these five ids to this method; back, update, birth date, change phone and
     * change password each map to one presenter method.
     */
    @OnClick({R.id.imageview_profile_toolbar_back, R.id.cv_fr_signup_done_complate_profile, R.id.et_update_profile_birthdate, R.id.tv_update_profile_chengPass, R.id.tv_update_profile_chengePhone})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.imageview_profile_toolbar_back:
                mPresenter.onClickButtonBack();
                break;
            case R.id.cv_fr_signup_done_complate_profile:
                mPresenter.onClickUpdateButton();
                break;
            case R.id.et_update_profile_birthdate:
                mPresenter.onClickButtonBirthDate();
                break;
            case R.id.tv_update_profile_chengePhone:
                mPresenter.onClickUpdatePhoneNumber();
                break;
            case R.id.tv_update_profile_chengPass:
                mPresenter.onclickButtonChangePass();
                break;

        }
    }

    @Override
    public boolean validateInputBox(UpdateProfileContract.EditeText editText) {
        switch (editText) {
            case EMAIL:
                return etEmail.validate();
            case NAME:
                return etName.validate();
            case LASTNAME:
                return etFamily.validate();
        }
        return false;
    }

    @Override
    public void animateInputBox(UpdateProfileContract.EditeText editText) {
        // Email shakes the field itself, while name and last name shake their parent layout, which
        // must be a ViewGroup for the cast to succeed.
        switch (editText) {
            case EMAIL:
                YoYo.with(Techniques.Tada)
                        .playOn(etEmail);
                break;
            case NAME:
                YoYo.with(Techniques.Tada)
                        .playOn((ViewGroup) etName.getParent());
                break;
            case LASTNAME:
                YoYo.with(Techniques.Tada)
                        .playOn((ViewGroup) etFamily.getParent());
                break;
        }
    }

    @Override
    public void addValidatorForInputBoxes() {
        addInputBoxValidator(UpdateProfileContract.EditeText.EMAIL, new METValidator(getString(R.string.wrong_email_structure)) {
            @Override
            public boolean isValid(CharSequence charSequence, boolean isEmpty) {
                if (charSequence.toString().isEmpty()) {
                    return true;
                } else {
                    String regex = "^[_A-Za-z0-9-\\+]+(\\.[_A-Za-z0-9-]+)*@[A-Za-z0-9-]+(\\.[A-Za-z0-9]+)*(\\.[A-Za-z]{2,})$";
                    Pattern pat = Pattern.compile(regex);
                    return pat.matcher(charSequence).matches();
                }
            }
        });

        // Name must be 3 to 29 characters after trimming: "  Al " trims to length 2 and fails,
        // while "Ali" passes. The same rule is applied to the last name below.
        addInputBoxValidator(UpdateProfileContract.EditeText.NAME, new METValidator(getString(R.string.wrong_name_structure)) {
            @Override
            public boolean isValid(CharSequence charSequence, boolean isEmpty) {
                return charSequence.toString().trim().length() > 2 && charSequence.toString().trim().length() < 30;
            }
        });

        addInputBoxValidator(UpdateProfileContract.EditeText.LASTNAME, new METValidator(getString(R.string.wrong_lname_structure)) {
            @Override
            public boolean isValid(CharSequence charSequence, boolean isEmpty) {
                return charSequence.toString().trim().length() > 2 && charSequence.toString().trim().length() < 30;
            }
        });
        // The empty checkers are added after the length validators, so each name box ends up
        // carrying two validators.
        addInputBoxValidator(UpdateProfileContract.EditeText.NAME, METValidatorHelper.EmptyChecker("نام نمی تواند خالی باشد"));

        addInputBoxValidator(UpdateProfileContract.EditeText.LASTNAME, METValidatorHelper.EmptyChecker("نام خانوادگی نمی تواند خالی باشد"));
    }

    @Override
    public void addInputBoxValidator(UpdateProfileContract.EditeText editeText, METValidator... validators) {
        switch (editeText) {
            case EMAIL:
                for (METValidator validator : validators) {
                    etEmail.addValidator(validator);
                }
                break;
            case NAME:
                for (METValidator validator : validators) {
                    etName.addValidator(validator);
                }
                break;
            case LASTNAME:
                for (METValidator validator : validators) {
                    etFamily.addValidator(validator);
                }
                break;
        }
    }

    @Override
    public void showUpdatePhoneNumberFragment() {
        // Uses the same container lookup as the change-password path, but goes through
        // goToFragment with a fixed tag.
        int id = ((ViewGroup) getView().getParent()).getId();
        ChangePhoneFragment fragment = new ChangePhoneFragment();
        goToFragment(fragment, "ChangePhoneFragment", id);
    }

    @Override
    public void setChangePhoneVisibility(int visibility) {
        // The separator and both change links share one visibility value, so they are always
        // hidden or shown together.
        seperator.setVisibility(visibility);
        changePass.setVisibility(visibility);
        changePhone.setVisibility(visibility);
    }
}
