/*
 * Login screen that forwards every button click and username edit to a LoginPresenter and carries
 * out that presenter's instructions. Its work covers reading and validating the two input boxes,
 * shaking an invalid box, and opening dialogs. It also switches fragments inside
 * R.id.view_login_container or starts another activity. Widgets are bound first, and only then is
 * the presenter created and told the view exists, because the View methods it calls use the bound
 * fields. A static afterLoginFragment slot is shared across all instances and is cleared once the
 * basket screen is opened.
 */
package com.zalvitro.fragment.user.login;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.zalvitro.R;
import com.zalvitro.activity.basket.BasketActivity;
import com.zalvitro.activity.main.MainActivity;
import com.zalvitro.activity.placeactivity.PlaceChooserActivity;
import com.zalvitro.base.MasterActivity;
import com.zalvitro.base.MasterFragment;
import com.zalvitro.customview.CustomTextView;
import com.zalvitro.customview.DebouncedOnClickListener;
import com.zalvitro.fragment.user.forgetpass.ForgetPassFragment;
import com.zalvitro.fragment.user.signupprofile.SignUpProfileFragment;
import com.zalvitro.fragment.user.verifycode.VerifyCodeFragment;
import com.zalvitro.utility.FontManager;
import com.zalvitro.utility.KeyboardHelper;

import me.omidh.ripplevalidatoredittext.RVEValidatorFactory;
import me.omidh.ripplevalidatoredittext.RippleValidatorEditText;
import me.omidh.ripplevalidatoredittext.validator.RVEValidator;

/**
 * Implements the contract View. The presenter is rebuilt on each onViewCreated, so it lives only
 * as long as the current view.
 */
public class LoginFragment extends MasterFragment implements LoginContract.View {
    @BindView(R.id.editText_login_pass)
    RippleValidatorEditText etPassword;
    @BindView(R.id.editText_login_userName)
    RippleValidatorEditText etUserName;
    @BindView(R.id.button_login_enter)
    CustomTextView loginButton;

    @BindView(R.id.textview_login_forgetpass)
    CustomTextView tvForgetPass;
    private LoginContract.Presenter mPresenter;
    /**
     * Static, so the value outlives any single fragment or activity. It is written through
     * setAfterLoginFragment and reset to null in goToBasketFragment.
     */
    public static MasterFragment afterLoginFragment;


    /**
     * The arguments Bundle is empty. It is attached so that recreation by the framework goes
     * through the same path.
     */
    public static LoginFragment newInstance() {
        Bundle args = new Bundle();
        LoginFragment fragment = new LoginFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        return inflater.inflate(R.layout.fragment_login, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Must come before the presenter is created: viewCreated may call View methods that use
        // the bound widgets, and those would still be null.
        ButterKnife.bind(this, view);

        mPresenter = new LoginPresenter(this);
        mPresenter.viewCreated();

        // Only the login button is wired here. The other clickable views reach onClick through the
        // binding class.
        view.findViewById(R.id.button_login_enter).setOnClickListener(new DebouncedOnClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                mPresenter.buttonLoginClicked();
            }
        });

        ((MasterActivity) getActivity()).setupUI(true, view);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The fragment instance survives configuration changes, but the view is still recreated,
        // so onViewCreated builds a new presenter each time.
        setRetainInstance(true);

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void setTextViewsPaintFlags() {
        tvForgetPass.setPaintFlags(tvForgetPass.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
    }

    @Override
    public void goToSignUpFragment() {

    }

    @Override
    public String getUserName() {
        return etUserName.getText().toString();
    }

    @Override
    public String getPassWord() {
        return etPassword.getText().toString();
    }

    @Override
    public void goToForgetPassFragment() {
        goToFragment(new ForgetPassFragment(), "LoginFragment", R.id.view_login_container);
    }

    @Override
    public void addInputBoxValidator(LoginContract.EditTextType tag, RVEValidator... validators) {
        // A null tag would throw NullPointerException at the switch. Both enum values are handled,
        // so the validators are always attached to one box.
        switch (tag) {
            case UserName:
                etUserName.addValidator(validators);
                break;
            case Pass:
                etPassword.addValidator(validators);
                break;
        }
    }

    @Override
    public Boolean validateInputBox(LoginContract.EditTextType tag) {
        // Holds false only until the switch runs, since both enum values assign it from the chosen
        // box's isValid(false).
        Boolean res = false;
        switch (tag) {
            case UserName:
                res = etUserName.isValid(false);
                break;
            case Pass:
                res = etPassword.isValid(false);
                break;
        }
        return res;
    }

    @Override
    public void animateInputBox(LoginContract.EditTextType tag) {

        switch (tag) {
            case UserName:
                // Plays the Tada animation on the box that failed, as visual feedback alongside
                // validation.
                YoYo.with(Techniques.Tada).playOn(etUserName);
                break;
            case Pass:
                YoYo.with(Techniques.Tada).playOn(etPassword);
                break;
        }
    }

    /**
     * Receives clicks from the forgotten-password link, the sign-up card and the show-password
     * control, all routed here by the binding class and told apart by view id.
     */
    @OnClick({R.id.textview_login_forgetpass, R.id.cardView_fr_login_signup, R.id.show_password})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.show_password:
                mPresenter.buttonShowPasswordClicked();
                break;

            case R.id.cardView_fr_login_signup:
                mPresenter.buttonShowSignupClick();
                break;

            case R.id.textview_login_forgetpass:
                mPresenter.buttonForgetPassClicked();
                break;
        }

    }

    @Override
    public void goToMainActivity() {
        // finish() removes the current activity, so Back from MainActivity does not return to
        // login. showActivityPlaceChooser and goToBasketFragment do the same.
        Intent intent = new Intent(getActivity(), MainActivity.class);
        getActivity().startActivity(intent);
        getActivity().finish();
    }

    @Override
    public void showActivityPlaceChooser() {

        Intent intent = new Intent(getActivity(), PlaceChooserActivity.class);
        getActivity().startActivity(intent);
        getActivity().finish();
    }

    @Override
    public void showVerifyCodeFragment(String realMobile) {

        // Opens the code-entry screen for the given mobile number in the same container as the
        // other login fragments.
        goToFragment(VerifyCodeFragment.newInstance(0, realMobile), "LoginFragment", R.id.view_login_container);

    }

    @Override
    public void hideKeyBoard() {
        KeyboardHelper.hideKeyboardEditText(getContext(), etPassword.getEditText());
    }

    @Override
    public void addTextWatcherForMobile() {
        // Each call adds another watcher. After every edit, including text set through
        // setUserName, the presenter's userEnteredPhone runs.
        etUserName.addTextChangedListener(new TextWatcher() {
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
    public void setUserName(String getedMobile) {
        etUserName.setText(getedMobile);
    }

    @Override
    public void setHintUserName() {

        // Despite the method name, no hint is set. It attaches one more validator to the username
        // box, built by the factory from the given arguments and an error message.
        etUserName.addValidator(RVEValidatorFactory.getValidator(4, "شماره همراه 11 رقم می باشد", 11));

    }

    @Override
    public void onStop() {
        super.onStop();

        // Hides the soft keyboard whenever the screen stops, so it does not stay open over the
        // next screen.
        KeyboardHelper.hideKeyboard(getActivity());
    }

    @Override
    public void onDestroy() {

        super.onDestroy();
    }

    @Override
    public void showFragmentSignup() {

        goToFragment(new SignUpProfileFragment(), "SignUpProfileFragment", R.id.view_login_container);

    }

    @Override
    public void showRetryDialog(String message, String tag, MaterialDialog.SingleButtonCallback singleButtonCallback, MaterialDialog.SingleButtonCallback singleButtonCallback1) {

    }

    @Override
    public void showDialogActiveContact() {
        // Asks whether the account should be verified. The positive button dismisses the dialog
        // and then asks the presenter to send the SMS; the negative button only dismisses it.
        new MaterialDialog.Builder(getContext()).autoDismiss(true)
                .cancelable(true)
                .title("پیام سیستم")
                .typeface(FontManager.getInstance().getIranSansMedium(), FontManager.getInstance().getIranSans())
                .content("حساب شما نیاز به اعتبار سنجی دارد. آیا مایل به اعتبار سنجی هستید؟")
                .positiveText("بله")
                .onPositive((dialog, which) -> {
                    dialog.dismiss();
                    mPresenter.onClickSendSmsActiveContact();


                }).negativeText("خیر")
                .onNegative((dialog, which) -> dialog.dismiss())
                .show();


    }

    @Override
    public void goToBasketFragment() {
        Intent intent = new Intent(getActivity(), BasketActivity.class);
        getActivity().startActivity(intent);
        getActivity().finish();
        // Clears the shared static slot after the switch, so the stored fragment is not held any
        // longer.
        setAfterLoginFragment(null);
    }

    @Override
    public void showPassword() {
        // Reveal the password briefly, then mask it again after two seconds
        etPassword.getEditText().setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        // Each tap posts another re-mask callback. With rapid taps, the first callback to run
        // masks the field again before the later taps' two seconds are up.
        etPassword.postDelayed(() -> etPassword.getEditText().setTransformationMethod(PasswordTransformationMethod.getInstance()), 2000);
    }

    public static void setAfterLoginFragment(MasterFragment fragment) {
        afterLoginFragment = fragment;
    }

    public static MasterFragment getAfterLoginFragment() {
        return afterLoginFragment;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);


    }
}
