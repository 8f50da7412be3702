/*
 * Runs the first step of a phone-number login: the user types a mobile number, and reaching
 * exactly 11 characters enables the continue button and hands the number to the presenter. The
 * presenter drives the screen through the contract methods here, which show the privacy row, show
 * a terms dialog, move to step two or start the place chooser. The privacy checkbox starts
 * checked; unchecking it hides the continue button and clears the shared flag in Singleton. On a
 * first visit a location picker is created, its kind chosen by the configured map type. A
 * keyboard-visibility listener is registered when the view is created and released when the view
 * is destroyed.
 */
package com.zalvitro.fragment.user.otpLogin.step1;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.Html;
import android.text.InputFilter;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextWatcher;
import android.text.method.ScrollingMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.zalvitro.R;
import com.zalvitro.activity.placeactivity.PlaceChooserActivity;
import com.zalvitro.base.MasterActivity;
import com.zalvitro.base.MasterFragment;
import com.zalvitro.customview.CustomTextView;
import com.zalvitro.fragment.user.otpLogin.step2.OtpLoginStep2Fragment;
import com.zalvitro.model.Configs;
import com.zalvitro.utility.CedarLocationPicker;
import com.zalvitro.utility.FontManager;
import com.zalvitro.utility.KeyboardHelper;
import com.zalvitro.utility.LocationPicker;
import com.zalvitro.utility.Singleton;
import com.zalvitro.utility.firebase_events.OtpRequestEventHandler;
import com.zalvitro.utility.preference.MyPreference;

import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent;
import net.yslibrary.android.keyboardvisibilityevent.Unregistrar;

public class OtpLoginStep1Fragment extends MasterFragment implements OtpLoginStep1Contract.View {

    @BindView(R.id.filledTextField)
    TextInputLayout tilFilled;
    @BindView(R.id.btn_continue)
    TextView btnContinue;
    @BindView(R.id.l_layout)
    LinearLayout lLayout;
    @BindView(R.id.et_phone)
    TextInputEditText etPhone;
    @BindView(R.id.iv_cross_circle)
    ImageView ivCross;
    @BindView(R.id.tv_fake)
    TextView tvFake;
    @BindView(R.id.rl_trick)
    RelativeLayout rlTrick;

    @BindView(R.id.txtPrivacy)
    CustomTextView txtPrivacy;

    @BindView(R.id.checkBoxPrivacy)
    CheckBox checkBoxPrivacy;

    @BindView(R.id.privacyLayout)
    ConstraintLayout privacyLayout;

    private boolean isChecked = true;

    private OtpLoginStep1Contract.Presenter mPresenter;
    private LocationPicker locationChooser;
    private CedarLocationPicker cedarLocationChooser;
    /**
     * Handle from the keyboard-visibility registration. It stays null until keyboardStuff runs and
     * is unregistered in onDestroyView so the activity-level listener does not outlive the view.
     */
    private Unregistrar keyboardListener;

    /**
     * The flag is stored under "KEY_RETURNING", which onViewCreated reads back. A fragment created
     * without arguments is treated there as not returning.
     */
    public static OtpLoginStep1Fragment newInstance(boolean isReturningFromIntroScreen) {
        final Bundle arguments = new Bundle();
        final OtpLoginStep1Fragment fragment = new OtpLoginStep1Fragment();
        arguments.putBoolean("KEY_RETURNING",
                isReturningFromIntroScreen);
        fragment.setArguments(arguments);
        return fragment;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.new_fragment_otp_login_step1, container, false);
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);
        // The box is checked and the shared flag set before checkBoxPrivacyState attaches its
        // listener, so this initial state triggers no callback.
        checkBoxPrivacy.setChecked(true);
        Singleton.getInstance().setCheckPrivacy(true);
        // A new presenter is built on each view creation, so a retained fragment gets a fresh
        // presenter along with its recreated view.
        mPresenter = new OtpLoginStep1Presenter(this);
        // The returning flag is given to the presenter before viewCreated is called on it further
        // down.
        mPresenter.setReturningFromIntent(getArguments() != null &&
                getArguments().getBoolean("KEY_RETURNING"));

        // Pickers are only built on a first visit. Map type 2 selects the Cedar picker and any
        // other value selects LocationPicker, and each forwards its result to the matching
        // presenter method.
        if (MyPreference.getInstance().isFirstVisit()) {
            if (Configs.getConfigs().getMapType() == 2) {
                cedarLocationChooser = new CedarLocationPicker(getActivity(), savedInstanceState);
                cedarLocationChooser.setOnLocationPicked((location, address) -> mPresenter.onCedarLocationPicked(location, address));
            } else {
                locationChooser = new LocationPicker(getActivity(), savedInstanceState);
                locationChooser.setOnLocationPicked((location, address) -> mPresenter.onLocationPicked(location, address));

            }
        }
        tvFake.setTypeface(FontManager.getInstance().getFont(0));
        etPhone.setTypeface(FontManager.getInstance().getFont(0));
        tilFilled.setTypeface(FontManager.getInstance().getFont(0));
        btnContinue.setTypeface(FontManager.getInstance().getFont(0));

        mPresenter.viewCreated();
        ((MasterActivity) getActivity()).setupUI(true, view);

        checkBoxPrivacyState();
        setLinkedColor();

        ivCross.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ivCross.setVisibility(View.INVISIBLE);
                etPhone.setText("");
            }
        });
        // Length decides the button state. At 0 the cross is hidden and the button disabled. From
        // 1 to 10 the cross shows and the button stays disabled. At exactly 11 the keyboard
        // closes, the button is enabled and relabeled, and the number goes to the presenter.
        // Lengths above 11 match no branch and leave the state as it was.
        etPhone.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.length() == 0) {
                    ivCross.setVisibility(View.INVISIBLE);
                    btnContinue.setText("ثبت و ادامه");
                    btnContinue.setBackgroundResource(R.drawable.btn_shape_kamron2_disable);
                    btnContinue.setEnabled(false);
                } else if (s.length() < 11) {
                    ivCross.setVisibility(View.VISIBLE);
                    btnContinue.setText("ثبت و ادامه");
                    btnContinue.setBackgroundResource(R.drawable.btn_shape_kamron2_disable);
                    btnContinue.setEnabled(false);
                } else if (s.length() == 11) {
                    hideKeyboard(getActivity());
                    ivCross.setVisibility(View.INVISIBLE);
                    btnContinue.setText("تایید و دریافت کد");
                    btnContinue.setBackgroundResource(R.drawable.btn_shape_kamron_red);
                    btnContinue.setEnabled(true);
                    mPresenter.setMobile(s.toString());
                    // Runs on every change that lands on 11 characters. Deleting one digit and
                    // retyping it makes this call again.
                    mPresenter.callShowConfirmTermApi();
                }
            }


            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        etPhone.setTypeface(FontManager.getInstance().getFont(0));
        // The background changes at once, but rlTrick's visibility changes only after 270 ms. Each
        // focus change posts its own delayed runnable, so quick toggling queues them in order and
        // the last one posted sets the final visibility.
        etPhone.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    etPhone.setBackgroundResource(R.drawable.layout_return_back_gray);

                    new Handler().postDelayed(new Runnable() {
                        public void run() {
                            rlTrick.setVisibility(View.VISIBLE);
                        }
                    }, 270);

                } else {
                    etPhone.setBackgroundResource(R.drawable.layout_return_back2);
                    new Handler().postDelayed(new Runnable() {
                        public void run() {
                            rlTrick.setVisibility(View.INVISIBLE);
                        }
                    }, 270);
                }
            }
        });

        keyboardStuff();

    }

    /**
     * Colors and underlines the first 30 characters of the privacy text. The text must be at least
     * 30 characters long, or setSpan throws IndexOutOfBoundsException.
     */
    private void setLinkedColor() {
        String text = txtPrivacy.getText().toString();
        Spannable spannable = new SpannableString(text);
        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(Color.BLUE);
        spannable.setSpan(foregroundColorSpan, 0, 30, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannable.setSpan(new UnderlineSpan(), 0, 30, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        txtPrivacy.setText(spannable, TextView.BufferType.SPANNABLE);
    }

    private void checkBoxPrivacyState() {
        // Keeps the field, the shared Singleton flag and the continue button's visibility in step
        // with the box. Unchecking makes the button INVISIBLE, so it keeps its place in the
        // layout.
        checkBoxPrivacy.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView,
                                         boolean isChecked) {
                if (isChecked) {
                    OtpLoginStep1Fragment.this.isChecked = true;
                    Singleton.getInstance().setCheckPrivacy(true);
                    btnContinue.setVisibility(View.VISIBLE);
                } else {
                    OtpLoginStep1Fragment.this.isChecked = false;
                    Singleton.getInstance().setCheckPrivacy(false);
                    btnContinue.setVisibility(View.INVISIBLE);
                }
            }
        });
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Keeps this fragment instance across configuration changes, so fields such as the
        // location pickers survive while the view and presenter are rebuilt.
        setRetainInstance(true);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (keyboardListener != null)
            keyboardListener.unregister();
    }

    /**
     * When the keyboard closes the number box gives up its focus, so its focused look goes too.
     */
    private void keyboardStuff() {
        // The callback only clears focus when the keyboard closes. The null check covers a
        // callback that arrives while the view is not bound.
        keyboardListener = KeyboardVisibilityEvent.registerEventListener(getActivity(), isOpen -> {
            if (!isOpen && etPhone != null)
                etPhone.clearFocus();
        });
    }

    /**
     * The privacy link shows the terms (the policy content) in a dialog.
     */
    private void showDialog() {
        mPresenter.callShowContentConfirmTermApi();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Closes any open keyboard whenever the fragment stops, so it does not stay on screen over
        // the next screen.
        KeyboardHelper.hideKeyboard(getActivity());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        getActivity().setTitle("حساب کاربری");
    }


    /**
     * Replaces every existing filter on the field with a single length cap. With a value of 11,
     * the watcher's 11-character branch becomes the longest length the field can reach.
     */
    @Override
    public void setMaxMobileCharacterNumber(int numberOfCharacters) {
        InputFilter[] filterArray = new InputFilter[1];
        filterArray[0] = new InputFilter.LengthFilter(numberOfCharacters);
        etPhone.setFilters(filterArray);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String[] permissions,
                                           int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void showOtpLoginStep2Fragment(String mobile) {
        // Logs a first-try OTP request before navigating. It uses the presenter's stored number
        // rather than the mobile parameter.
        new OtpRequestEventHandler(requireContext(), mPresenter.getMobile(),
                OtpRequestEventHandler.RequestType.FIRST_TRY).sendEvent();
        // Step two gets the same number and false, and is placed into view_login_container under
        // the tag "OtpLoginStep2Fragment".
        goToFragment(OtpLoginStep2Fragment.newInstance(mPresenter.getMobile(), false), "OtpLoginStep2Fragment", R.id.view_login_container);
    }

    @Override
    public void showErrorMessage(String message) {
        toast(message, Toast.LENGTH_SHORT);
    }

    @Override
    public void goToMainActivity() {
        // Both Singleton flags are set before PlaceChooserActivity starts. Finishing the current
        // activity afterwards removes the login screen from the back stack.
        Singleton.getInstance().setUserComesFromLogin(true);
        Intent intent = new Intent(getActivity(), PlaceChooserActivity.class);
        Singleton.getInstance().setDemoView(1);
        getActivity().startActivity(intent);
        getActivity().finish();
    }

    @Override
    public void hideLoginForm() {
        // Hides the whole root view of this fragment, not only the form widgets.
        getView().setVisibility(View.GONE);
    }

    @Override
    public void showVerification() {
        privacyLayout.setVisibility(View.VISIBLE);

    }

    @Override
    public void showContentcomfirmTerm(String text, String title) {
        // The dialog body is a TextView built in code with a scrolling movement method, so long
        // terms can scroll inside the dialog.
        final TextView inputField = new TextView(getContext());
        inputField.setMovementMethod(new ScrollingMovementMethod());
        inputField.setPadding(6, 6, 16, 6);
        // API 24 and above use the two-argument fromHtml with compact mode. Older versions use the
        // single-argument form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            inputField.setText(Html.fromHtml(text, Html.FROM_HTML_MODE_COMPACT));
        } else {
            inputField.setText(Html.fromHtml(text));
        }
        new AlertDialog.Builder(getContext())
                .setTitle(title)
                .setView(inputField)
                .setPositiveButton("تایید",
                        (dialog, which) -> dialog.dismiss()).show();

    }

    /**
     * ButterKnife routes clicks on both ids here: the continue button starts the login check and
     * the privacy text opens the terms.
     */
    @OnClick({R.id.btn_continue, R.id.txtPrivacy})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_continue:
                login();
                break;
            case R.id.txtPrivacy:
                showDialog();
                break;
        }
    }

    private void login() {

        if (etPhone.getText().toString().trim() != null) {
            // Checks the trimmed text, while the watcher counts the raw text. For example, 11
            // characters with a leading space enable the button, but trim to 10 here and show the
            // invalid-number toast instead of submitting.
            if (etPhone.getText().toString().trim().length() == 11) {
                mPresenter.buttonSubmitMobileClicked();
            } else {
                toast("شماره تلفن همراه نامعتبر است", Toast.LENGTH_SHORT);
            }

        }


    }


}
