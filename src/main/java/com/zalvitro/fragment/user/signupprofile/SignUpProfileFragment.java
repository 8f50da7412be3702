/*
 * Runs the sign-up profile form as the passive view of a presenter. Clicks, text edits and date
 * picks go to SignUpProfileContract.Presenter. The presenter calls back through the contract
 * methods to attach validators, read and write fields, shake invalid fields, switch the gender
 * tabs and move to the next screen. Each field is chosen by an EditTextType switch. The views are
 * bound in onCreateView before the presenter is built in onViewCreated, and they are released in
 * onDestroyView. While the fragment is resumed, the host LoginActivity shows its back button.
 */
package com.zalvitro.fragment.user.signupprofile;

import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import androidx.appcompat.widget.AppCompatSpinner;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.afollestad.materialdialogs.GravityEnum;
import com.afollestad.materialdialogs.MaterialDialog;
import com.alirezaafkar.sundatepicker.DatePicker;
import com.alirezaafkar.sundatepicker.interfaces.DateSetListener;
import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.zalvitro.R;
import com.zalvitro.activity.login.LoginActivity;
import com.zalvitro.base.MasterActivity;
import com.zalvitro.base.MasterApplication;
import com.zalvitro.base.MasterFragment;
import com.zalvitro.core.Enums;
import com.zalvitro.customview.CustomButton;
import com.zalvitro.customview.CustomCardView;
import com.zalvitro.customview.CustomTextView;
import com.zalvitro.fragment.user.signupcity.SignUpCityFragment;
import com.zalvitro.fragment.user.signupdone.SignupDoneFragment;
import com.zalvitro.fragment.user.verifycode.VerifyCodeFragment;
import com.zalvitro.model.Education;
import com.zalvitro.utility.FontManager;
import com.zalvitro.utility.KeyboardHelper;

import java.util.Calendar;
import java.util.List;

import me.omidh.ripplevalidatoredittext.RippleValidatorEditText;
import me.omidh.ripplevalidatoredittext.validator.RVEValidator;

/**
 * Every contract method here touches views bound by ButterKnife, so none of them may run before
 * onCreateView binds them or after onDestroyView unbinds them.
 */
public class SignUpProfileFragment extends MasterFragment implements SignUpProfileContract.View {

    @BindView(R.id.edittext_sign_up_profile_family)
    RippleValidatorEditText etFamily;
    @BindView(R.id.edittext_sign_up_profile_name)
    RippleValidatorEditText etName;
    @BindView(R.id.edittext_sign_up_profile_phone)
    RippleValidatorEditText etPhone;
    @BindView(R.id.edittext_sign_up_profile_email)
    RippleValidatorEditText etEmail;
    @BindView(R.id.edittext_sign_up_profile_nationalCode)
    RippleValidatorEditText etNationalCode;

    @BindView(R.id.edittext_profile_update_reagent_code)
    RippleValidatorEditText etReagentCode;

    @BindView(R.id.edittext_sign_up_profile_password)
    RippleValidatorEditText etPass;
    @BindView(R.id.edittext_sign_up_profile_password_confirm)
    RippleValidatorEditText etPassConfirm;

    @BindView(R.id.button_sign_up_profile_women)
    CustomButton btnWomen;
    @BindView(R.id.button_sign_up_profile_man)
    CustomButton btnMan;

    @BindView(R.id.button_sign_up_profile_next)
    CustomCardView btnNext;
    @BindView(R.id.button_sign_up_birthDate)
    CustomButton btnBirthDate;

    @BindView(R.id.appCompatSpinner_fr_signup_education)
    AppCompatSpinner spinnerEducation;

    @BindView(R.id.tv_r_signup_profile_privacy)
    CustomTextView privacyTextView;

    /**
     * Assigned again in every onViewCreated. With the retained instance, a recreated view gets a
     * new presenter and the old one is dropped.
     */
    private SignUpProfileContract.Presenter mPresenter;

    boolean spinnerFirstSelected = false;

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates with attachToRoot false because the fragment manager attaches the returned view
        // itself. The Unbinder kept in mUnBinder is released in onDestroyView.
        View view = layoutInflater.inflate(R.layout.fragment_signup_profile, container, false);
        mUnBinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The presenter is built and told viewCreated only after the fields were bound in
        // onCreateView, since any call it makes back into the view needs them.
        mPresenter = new SignUpProfilePresenter(this);
        mPresenter.viewCreated();
        ((MasterActivity) getActivity()).setupUI(true, view);
        // Html.fromHtml turns the font tag into a coloured span, so only the enclosed phrase is
        // drawn in that green. The whole text view stays clickable through onViewClicked.
        privacyTextView.setText(Html.fromHtml("عضویت در آسمان آبی به منزله پذیرفتن  <font color='#4CAF50'> حریم خصوصی </font> این فروشگاه میباشد."));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps this fragment object across configuration changes. The view, its bindings and the
        // presenter are still rebuilt each time.
        setRetainInstance(true);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The keyboard is hidden before unbinding. After unbind every bound field is null, so a
        // presenter callback that arrives later would throw.
        KeyboardHelper.hideKeyboard(getActivity());
        mUnBinder.unbind();
    }

    /**
     * Each id here gets a debounced listener in the binding class. The two gender buttons pass a
     * fixed GenderType, and the presenter decides what to highlight through changeBackgroundOfTab.
     */
    @OnClick({R.id.button_sign_up_profile_next, R.id.button_sign_up_profile_women, R.id.button_sign_up_profile_man,
            R.id.imageview_sign_up_profile_toolbar_back, R.id.button_sign_up_birthDate, R.id.tv_r_signup_profile_privacy})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.button_sign_up_profile_next:
                mPresenter.btnNextClicked();
                break;
            case R.id.button_sign_up_birthDate:
                mPresenter.onClickBirthDate();
                break;
            case R.id.imageview_sign_up_profile_toolbar_back:
                mPresenter.btnToolbarBackPressed();
                break;
            case R.id.button_sign_up_profile_man:
                mPresenter.tabGenderClicked(Enums.GenderType.Male);
                break;
            case R.id.button_sign_up_profile_women:
                mPresenter.tabGenderClicked(Enums.GenderType.Female);
                break;
            case R.id.tv_r_signup_profile_privacy:
                mPresenter.onClickPrivacy();
                break;

            default:
                break;
        }
    }

    /**
     * Reagent has no case, so a call for it adds no validator.
     */
    @Override
    public void addInputBoxValidator(SignUpProfileContract.EditTextType editTextType, RVEValidator... rveValidator) {
        switch (editTextType) {
            case Family:
                etFamily.addValidator(rveValidator);
                break;
            case Name:
                etName.addValidator(rveValidator);
                break;
            case Phone:
                etPhone.addValidator(rveValidator);
                break;
            case Email:
                etEmail.addValidator(rveValidator);
                break;
            case NationalCode:
                etNationalCode.addValidator(rveValidator);
                break;
            case PASSWORD:
                etPass.addValidator(rveValidator);
                break;
            case PASSWORD_CONFIRM:
                etPassConfirm.addValidator(rveValidator);
                break;
        }
    }

    @Override
    public Boolean validateInputBox(SignUpProfileContract.EditTextType editTextType) {
        // Starts at false, so a type with no case, such as Reagent, reports invalid.
        Boolean isValid = false;
        switch (editTextType) {
            case Family:
                isValid = etFamily.isValid(false);
                break;
            case Name:
                isValid = etName.isValid(false);
                break;
            case Phone:
                isValid = etPhone.isValid(false);
                break;
            case Email:
                isValid = etEmail.isValid(false);
                break;
            case NationalCode:
                isValid = etNationalCode.isValid(false);
                break;
            case PASSWORD:
                isValid = etPass.isValid(false);
                break;
            case PASSWORD_CONFIRM:
                isValid = etPassConfirm.isValid(false);
                break;
        }
        return isValid;
    }


    @Override
    public void goToSignUpCityFragment() {
        goToFragmentWithReplacingCurrent(new SignUpCityFragment(), "SignUpProfileFragment", R.id.view_login_container);
    }

    @Override
    public String getInputBoxValue(SignUpProfileContract.EditTextType editTextType) {
        // Unlike validation, Reagent is covered here. A type with no case returns the empty
        // string.
        String res = "";
        switch (editTextType) {
            case Family:
                res = etFamily.getText().toString();
                break;
            case Name:
                res = etName.getText().toString();
                break;
            case Phone:
                res = etPhone.getText().toString();
                break;
            case Email:
                res = etEmail.getText().toString();
                break;
            case NationalCode:
                res = etNationalCode.getText().toString();
                break;
            case Reagent:
                res = etReagentCode.getText().toString();
                break;
            case PASSWORD:
                res = etPass.getText().toString();
                break;
            case PASSWORD_CONFIRM:
                res = etPassConfirm.getText().toString();
                break;
        }
        return res;
    }

    @Override
    public void animateInputBox(SignUpProfileContract.EditTextType editTextType) {
        // Plays the Tada shake on one field. Reagent matches no case and nothing plays.
        switch (editTextType) {
            case Family:
                YoYo.with(Techniques.Tada).playOn(etFamily);
                break;
            case Name:
                YoYo.with(Techniques.Tada).playOn(etName);
                break;
            case Phone:
                YoYo.with(Techniques.Tada).playOn(etPhone);
                break;
            case Email:
                YoYo.with(Techniques.Tada).playOn(etEmail);
                break;
            case NationalCode:
                YoYo.with(Techniques.Tada).playOn(etNationalCode);
                break;
            case PASSWORD:
                YoYo.with(Techniques.Tada).playOn(etPass);
                break;
            case PASSWORD_CONFIRM:
                YoYo.with(Techniques.Tada).playOn(etPassConfirm);
                break;
        }
    }

    @Override
    public void changeBackgroundOfTab(Enums.GenderType genderType) {
        // Female fills the left (women) tab and resets the right one; Male does the reverse. The
        // text colours swap as well: the filled tab gets gradient_background_begin and the other
        // gets white.
        switch (genderType) {

            case Female:
                btnWomen.setBackgroundResource(R.drawable.shape_background_button_tab_left_fill);
                btnMan.setBackgroundResource(R.drawable.shape_background_button_tab_right_normal);
                btnMan.setTextColor(MasterApplication.getInstance().getResourceColor(R.color.white));
                btnWomen.setTextColor(MasterApplication.getInstance().getResourceColor(R.color.gradient_background_begin));
                break;
            case Male:
                btnWomen.setBackgroundResource(R.drawable.shape_background_button_tab_left_normal);
                btnMan.setBackgroundResource(R.drawable.shape_background_button_tab_right_fill);
                btnMan.setTextColor(MasterApplication.getInstance().getResourceColor(R.color.gradient_background_begin));
                btnWomen.setTextColor(MasterApplication.getInstance().getResourceColor(R.color.white));
                break;
        }
    }

    @Override
    public void addTextWatcherForMobile() {
        // Each edit, including setText calls from setValueInputBux or clearTxtPhone, calls
        // userEnteredPhone after the change is applied. Each call to this method adds one more
        // watcher.
        etPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                mPresenter.userEnteredPhone();
            }
        });
    }

    @Override
    public void goBack() {
        // Pops the top back-stack entry, which returns to whatever screen pushed this one.
        getFragmentManager().popBackStack();
    }

    @Override
    public void connectInternet() {
    }

    @Override
    public void disConnectInternet() {
    }

    @Override
    public void showBirthDayChoosingDialog(Calendar date) {
        // future(false) keeps dates after today out of the picker and minYear sets the earliest
        // year offered. The id 1 comes back as the id argument of onDateSet. date is the initially
        // shown date.
        new DatePicker.Builder()
                .id(1)
                .future(false)
                .minYear(1300)
                .showYearFirst(true)
                .closeYearAutomatically(true)
                .date(date)
                .build(new DateSetListener() {
                    @Override
                    public void onDateSet(int id, Calendar selectedDate, int year, int monthOfYear, int dayOfMonth) {
                        // Passes the picked values to the presenter unchanged; the presenter owns
                        // formatting and storage.
                        mPresenter.userChooseBirthday(id, selectedDate, year, monthOfYear, dayOfMonth);
                    }
                })
                .show(getActivity().getSupportFragmentManager(), "");
    }

    @Override
    public void setValueInputBux(SignUpProfileContract.EditTextType editTextType, String value) {
        // setText fires any TextWatcher on the phone and email fields, so setting them here also
        // reaches the presenter's text-changed handlers.
        switch (editTextType) {
            case Family:
                etFamily.setText(value);
                break;
            case Name:
                etName.setText(value);
                break;
            case Phone:
                etPhone.setText(value);
                break;
            case Email:
                etEmail.setText(value);
                break;
            case NationalCode:
                etNationalCode.setText(value);
                break;
            case Reagent:
                etReagentCode.setText(value);
                break;
            case PASSWORD:
                etPass.setText(value);
                break;
            case PASSWORD_CONFIRM:
                etPassConfirm.setText(value);
                break;
        }
    }

    @Override
    public void setBirthDateButtonText(String birthDate) {
        btnBirthDate.setText(birthDate);
    }

    @Override
    public void goToPasswordFragment() {
        goToFragmentWithReplacingCurrent(new SignupDoneFragment(), "SignupDoneFragment", R.id.view_login_container);
    }

    @Override
    public void setEducationSpinnerAdapter(List<Education> educationList) {

        // ArrayAdapter shows each Education through its toString, inside the simple_spinner_gender
        // row layout.
        ArrayAdapter<Education> adapter = new ArrayAdapter<Education>(getContext(),
                R.layout.simple_spinner_gender, educationList);
        spinnerEducation.setAdapter(adapter);

    }

    @Override
    public long getSelectedEducation() {
        // ArrayAdapter's item id is the position, so picking the third entry returns 2, not any
        // field of Education. With nothing selected, AdapterView's invalid row id comes back.
        return spinnerEducation.getSelectedItemId();
    }

    @Override
    public void clearTxtPhone() {
        // Clearing the field fires the phone watchers with an empty string before the toast
        // appears.
        etPhone.setText("");
        toast("این شماره همراه قبلا ثبت نام شده است.");
    }

    @Override
    public void clearTextEmail() {
        etEmail.setText("");
        // Clearing the field fires the email watcher with an empty string before the toast
        // appears.
        toast("این ایمیل قبلا ثبت نام شده است.");
    }

    @Override
    public void showFragmentSignupDone(int userId, String phone) {
        // Uses goToFragment rather than the replacing variant the other navigations use. The
        // verification screen receives userId and phone through newInstance.
        goToFragment(VerifyCodeFragment.newInstance(userId, phone), "SignupDoneFragment", R.id.view_login_container);
    }

    @Override
    public void initAddTextChangedListener() {
        // Each watcher passes the full current text to the presenter after every edit. If
        // addTextWatcherForMobile was also called, the phone field holds two watchers, and both
        // fire on each change in the order they were added.
        etEmail.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                mPresenter.afterTextChangedEmail(s.toString());
            }
        });

        etPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                mPresenter.afterTextChangedPhone(s.toString());
            }
        });
    }

    @Override
    public void showPolicyText(String text) {
        // Uses the IranSans typeface for both the medium and regular slots. The dialog can be
        // closed by back, outside touch or its single positive button.
        new MaterialDialog.Builder(getContext())
                .typeface(FontManager.getInstance().getIranSans(), FontManager.getInstance().getIranSans())
                .autoDismiss(true)
                .title("حریم خصوصی")
                .cancelable(true)
                .positiveText("متوجه شدم")
                .buttonsGravity(GravityEnum.START)
                .onPositive((dialog, which) -> dialog.dismiss())
                .content(text)
                .show();
    }

    @Override
    public boolean validatePasswordFieldsForEqualText(RVEValidator validator) {
        // Runs only the given validator, and only on the confirm field. The presenter supplies the
        // comparison against the first password.
        return etPassConfirm.validateWith(validator, false);
    }


    @Override
    public void onStop() {
        super.onStop();
        // Hides the keyboard for six of the text fields; the national code and reagent fields are
        // not passed here.
        KeyboardHelper.hideKeyboardEditText(getActivity(), etFamily.getEditText());
        KeyboardHelper.hideKeyboardEditText(getActivity(), etPhone.getEditText());
        KeyboardHelper.hideKeyboardEditText(getActivity(), etName.getEditText());
        KeyboardHelper.hideKeyboardEditText(getActivity(), etEmail.getEditText());
        KeyboardHelper.hideKeyboardEditText(getActivity(), etPass.getEditText());
        KeyboardHelper.hideKeyboardEditText(getActivity(), etPassConfirm.getEditText());
    }

    @Override
    public void onResume() {
        super.onResume();
        ((LoginActivity) getActivity()).showBackButton();
    }

    @Override
    public void onPause() {
        super.onPause();
        ((LoginActivity) getActivity()).hideBackButton();
    }
}
