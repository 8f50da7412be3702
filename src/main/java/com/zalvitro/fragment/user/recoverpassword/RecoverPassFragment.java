/*
 * Shows the password-recovery form for a phone number passed in through newInstance. It hands
 * input events to a RecoverPassPresenter and lets that presenter reach the three input boxes by
 * EditTextType. The presenter is built after the views are bound and is given the phone before
 * viewCreated runs. initChronometer starts a three-minute countdown that shows the remaining time
 * and leaves the screen when it ends. onResume and onPause swap the login activity's header title
 * in and out.
 */
package com.zalvitro.fragment.user.recoverpassword;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.zalvitro.R;
import com.zalvitro.activity.login.LoginActivity;
import com.zalvitro.base.MasterActivity;
import com.zalvitro.base.MasterFragment;
import com.zalvitro.customview.CustomButton;
import com.zalvitro.customview.CustomTextView;
import com.zalvitro.customview.DebouncedOnClickListener;

import me.omidh.ripplevalidatoredittext.RippleValidatorEditText;
import me.omidh.ripplevalidatoredittext.validator.RVEValidator;

public class RecoverPassFragment extends MasterFragment implements RecoverPassContract.View {
    private RecoverPassContract.Presenter mPresenter;
    @BindView(R.id.edittext_recover_pass_code)
    RippleValidatorEditText etVerifyCode;
    @BindView(R.id.edittext_recover_pass_password)
    RippleValidatorEditText etNewPass;
    @BindView(R.id.edittext_recover_pass_password_retype)
    RippleValidatorEditText etNewPassRetype;
    @BindView(R.id.button_recover_pass_send)
    CustomButton btnSendCode;
    @BindView(R.id.textview_recover_pass_chronometer)
    CustomTextView tvChronometer;
    @BindView(R.id.textview_recover_pass_top_title)
    CustomTextView tvTopTitle;
    CountDownTimer countDownTimer;
    private String oldHeaderTitle;

    /**
     * @param phone mobile number the recovery code was sent to
     */
    public static RecoverPassFragment newInstance(String phone) {
        // The "mobile" key must match the one onViewCreated reads back.
        Bundle args = new Bundle();
        args.putString("mobile", phone);
        RecoverPassFragment fragment = new RecoverPassFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_recover_pass, container, false);
        return view;
    }

    @Override
    public void connectInternet() {
    }

    @Override
    public void disConnectInternet() {
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);

        mPresenter = new RecoverPassPresenter(this);

        // Without arguments setPhoneFromIntent is skipped; when present it must run before
        // viewCreated so the phone is set when the presenter starts.
        if (getArguments() != null) {
            mPresenter.setPhoneFromIntent(getArguments().getString("mobile"));
        }

        mPresenter.viewCreated();


        // The send button gets a debounced listener here by id, apart from the annotated onClick,
        // so rapid repeated taps are filtered before reaching buttonRecoverPassClicked.
        view.findViewById(R.id.button_recover_pass_send).setOnClickListener(new DebouncedOnClickListener() {
            @Override
            public void onDebouncedClick(View view) {
                mPresenter.buttonRecoverPassClicked();
            }
        });

        ((MasterActivity) getActivity()).setupUI(true, view);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRetainInstance(true);
    }

    @Override
    public void initChronometer() {
        // CountDownTimer calls onTick about every 1000 ms with the time remaining, for 180000 ms
        // (three minutes) in total; the timer is kept in a field so onDestroy can cancel it.
        countDownTimer =
                new CountDownTimer(180000, 1000) {
                    @Override
                    public void onTick(long millis) {
                        // Splits the remaining milliseconds into zero-padded minutes and seconds:
                        // for example 125000 ms gives 125 s, that is 2 min and 5 s, shown as "02 :
                        // 05".
                        long seconds = millis / 1000;
                        long minutes = seconds / 60;
                        seconds = seconds % 60;

                        String minStr, secStr;

                        if (minutes < 10) minStr = "0" + minutes;
                        else minStr = minutes + "";

                        if (seconds < 10) secStr = "0" + seconds;
                        else secStr = seconds + "";

                        // A tick with no bound text view does nothing.
                        if(tvChronometer != null)
                        tvChronometer.setText(minStr + " : " + secStr);
                    }

                    @Override
                    public void onFinish() {
                        try {
                            // When the three minutes run out, the screen leaves itself; an
                            // exception here, for example when the fragment is no longer attached,
                            // is ignored.
                            getFragmentManager().popBackStack();
                        } catch (Exception e) {
                        }
                    }
                }.start();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the countdown so onFinish cannot pop the back stack after the fragment is
        // destroyed.
        countDownTimer.cancel();
    }

    @OnClick({R.id.imageview_recover_pass_toolbar_back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.imageview_recover_pass_toolbar_back:
                mPresenter.buttonToolbarBackPressed();
                break;
        }
    }

    @Override
    public String getInputBoxValue(RecoverPassContract.EditTextType type) {
        switch (type) {
            case Code:
                return etVerifyCode.getText().toString();
            case Pass:
                return etNewPass.getText().toString();
            case PassRetype:
                return etNewPassRetype.getText().toString();
        }
        // Each of the three constants returns inside the switch; Java still requires a return
        // after it.
        return "";
    }

    @Override
    public void addInputBoxValidator(RecoverPassContract.EditTextType type, RVEValidator... validator) {
        switch (type) {
            case Code:
                etVerifyCode.addValidator(validator);
                break;
            case Pass:
                etNewPass.addValidator(validator);
                break;
            case PassRetype:
                etNewPassRetype.addValidator(validator);
                break;
        }
    }

    @Override
    public Boolean validateInputBox(RecoverPassContract.EditTextType type) {
        switch (type) {
            case Code:
                return etVerifyCode.isValid(false);
            case Pass:
                return etNewPass.isValid(false);
            case PassRetype:
                return etNewPassRetype.isValid(false);
        }
        return false;
    }

    @Override
    public void animateInputBox(RecoverPassContract.EditTextType type) {
        switch (type) {
            case Code:
                YoYo.with(Techniques.Tada)
                        .playOn(etVerifyCode);
                break;
            case Pass:
                YoYo.with(Techniques.Tada)
                        .playOn(etNewPass);
                break;
            case PassRetype:
                YoYo.with(Techniques.Tada)
                        .playOn(etNewPassRetype);
                break;
        }
    }

    @Override
    public void backToLoginActivity() {
        gotoActivtyLogin();
    }

    @Override
    public Boolean validatePasswordFieldsForEqualText(RVEValidator validator) {
        // Runs the given validator only against the retype box.
        return etNewPassRetype.validateWith(validator, false);
    }

    @Override
    public void setTopTitle(String msg) {
        tvTopTitle.setText(String.format(getString(R.string.fragment_recover_pass_top_text), msg));
    }

    @Override
    public void onPause() {
        // Puts back the header title saved in onResume when this screen leaves the foreground;
        // getActivity must be a LoginActivity, or the cast throws.
        super.onPause();
        ((LoginActivity) getActivity()).setHeaderTitle(oldHeaderTitle);
    }

    @Override
    public void onResume() {
        super.onResume();
        LoginActivity activity = ((LoginActivity) getActivity());

        // The activity's title is captured only on the first resume, so later resumes keep that
        // first value rather than this screen's own title.
        if(oldHeaderTitle == null)
            oldHeaderTitle = activity.getHeaderTitle();

        activity.setHeaderTitle("فراموشی رمز عبور");
    }
}
