/*
 * Hosts the screen where the user types the code sent to their phone. newInstance packs the phone
 * number and user id into arguments. onViewCreated binds the views, creates a presenter, hands it
 * both values, and then calls viewCreated, which sets the title, starts the countdown and adds the
 * input validator. Clicks go to the presenter, which calls back through the View methods to read,
 * validate or animate the input and to move on to SignupDoneFragment. When the countdown ends, the
 * fragment pops itself off the back stack.
 */
package com.zalvitro.fragment.user.verifycode;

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
import com.zalvitro.base.MasterFragment;
import com.zalvitro.customview.CustomTextView;
import com.zalvitro.fragment.user.signupdone.SignupDoneFragment;
import com.zalvitro.model.User;
import com.rengwuxian.materialedittext.MaterialEditText;
import com.rengwuxian.materialedittext.validation.METValidator;

public class VerifyCodeFragment extends MasterFragment implements VerifyCodeContract.View {

    private VerifyCodeContract.Presenter mPresenter;

    /**
     * Argument keys written by newInstance and read back in onViewCreated.
     */
    public static final String USER_ID = "userId";
    public static final String MOBILE = "mobile";

    /**
     * Kept so that onDestroy and onTick can cancel the running countdown.
     */
    CountDownTimer countDownTimer;
    @BindView(R.id.edittext_verify_code_code)
    MaterialEditText etVerifyCode;
    @BindView(R.id.textview_verify_code_chronometer)
    CustomTextView tvChronometer;
    @BindView(R.id.textview_verify_code_topTitle)
    CustomTextView tvTopTitle;

    public static VerifyCodeFragment newInstance(int userId, String mobile) {
        Bundle bundle = new Bundle();
        bundle.putString(VerifyCodeFragment.MOBILE, mobile);
        bundle.putInt(VerifyCodeFragment.USER_ID, userId);
        VerifyCodeFragment fragment = new VerifyCodeFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_verify_code, container, false);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);
        mPresenter = new VerifyCodePresenter(this);

        // Phone and id are passed before viewCreated because it reads the phone for the title;
        // with no arguments the model's phone stays null.
        if (getArguments() != null) {
            mPresenter.setPhoneNumberFromIntent(getArguments().getString(VerifyCodeFragment.MOBILE));
            mPresenter.setUserIdFromIntent(getArguments().getInt(VerifyCodeFragment.USER_ID));
        }
        mPresenter.viewCreated();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The fragment object survives configuration changes, so countDownTimer is kept while the
        // view is rebuilt.
        setRetainInstance(true);
    }

    @OnClick({R.id.button_verify_code_send, R.id.imageview_verify_code_toolbar_back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.button_verify_code_send: {
                mPresenter.buttonVerifyClicked();
                break;
            }
            case R.id.imageview_verify_code_toolbar_back: {
                mPresenter.buttonToolbarBackPressed();
                break;
            }
        }
    }

    @Override
    public String getInputBoxValue(VerifyCodeContract.EditTextType type) {
        switch (type) {
            case Code: {
                // Only Code is backed by a view; Password returns an empty string.
                return etVerifyCode.getText().toString();
            }
            default: {
                return "";
            }
        }
    }

    @Override
    public void addInputBoxValidator(VerifyCodeContract.EditTextType type, METValidator validator) {
        switch (type) {
            case Code: {
                etVerifyCode.addValidator(validator);
                break;
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling stops onFinish from popping the back stack after the fragment is gone.
        if (countDownTimer != null)
            countDownTimer.cancel();
    }

    @Override
    public Boolean validateInputBox(VerifyCodeContract.EditTextType type) {
        switch (type) {
            case Code: {
                return etVerifyCode.validate();
            }
            default: {
                return false;
            }
        }
    }

    @Override
    public void animateInputBox(VerifyCodeContract.EditTextType type) {
        switch (type) {
            case Code: {
                YoYo.with(Techniques.Tada).playOn(etVerifyCode);
                break;
            }
        }
    }

    /**
     * Scales the countdown from count and start: c is 3 when count is 0, otherwise |3 - count|,
     * and start is divided by c. With the presenter's call (0, 0), c is 3, start stays 0, and the
     * timer runs |0 - 60| * 3 * 1000 = 180000 ms, three minutes, ticking each second. With (1,
     * 30), c is 2, start becomes 15, and the timer runs 45 * 2 * 1000 = 90000 ms.
     */
    @Override
    public void initChronometer(long count, long start) {
        long c;
        if (count == 0)
            c = 3;
        else
            c = Math.abs(3 - count);

        try {
            start = start / c;
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Any c above 3, for example count 7 giving c 4, skips the timer and only shows 00:00.
        if (c <= 3) {
            countDownTimer = new CountDownTimer(Math.abs(start - 60) * c * 1000, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    // Formats the remainder as two-digit minutes and seconds: 179500 ms gives 179
                    // s, which is 2 min 59 s and the text 02 : 59.
                    long seconds = millisUntilFinished / 1000;
                    long minutes = seconds / 60;
                    seconds = seconds % 60;

                    String timeText;
                    String min;
                    String sec;

                    if (minutes < 10)
                        min = "0" + minutes;
                    else
                        min = minutes + "";
                    if (seconds < 10)
                        sec = "0" + seconds;
                    else
                        sec = seconds + "";

                    timeText = min + " : " + sec;

                    // The tick may outlive the view; once the fragment is detached or
                    // tvChronometer is cleared, the timer cancels itself instead of writing.
                    if (getActivity() != null && tvChronometer != null)
                        getActivity().runOnUiThread(() -> tvChronometer.setText(timeText));
                    else
                        countDownTimer.cancel();
                }

                @Override
                public void onFinish() {
                    try {
                        // Time running out closes this screen by popping the back stack; any
                        // exception from that is printed and ignored.
                        getFragmentManager().popBackStack();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }.start();
        } else {
            if (tvChronometer != null) {
                getActivity().runOnUiThread(() -> tvChronometer.setText("00:00"));
            } else {
                countDownTimer.cancel();
            }
        }
    }

    @Override
    public void setTopTitle(String text) {
        // The phone number fills the placeholder in the top-text string resource.
        getActivity().runOnUiThread(() -> tvTopTitle.setText(String.format(getString(R.string.fragment_verify_code_top_text), text)));
    }

    @Override
    public void showRetrySendCode() {
        // Unlike the other setters, this one touches the views directly, so it must run on the
        // main thread.
        tvTopTitle.setText("مدت زمان درخواست کد بیشتر از 5 دقیقه میباشد. لطفا مجدد اقدام به درخواست کد نمایید.");
        etVerifyCode.setVisibility(View.GONE);
    }

    @Override
    public void showSendCode() {
        getActivity().runOnUiThread(() -> etVerifyCode.setVisibility(View.VISIBLE));
    }

    @Override
    public void showFragmentSignupDone(User user) {
        // Replaces the contents of view_login_container with a new SignupDoneFragment under that
        // tag.
        goToFragment(new SignupDoneFragment(), "SignupDoneFragment", R.id.view_login_container);
    }

    @Override
    public void backToLoginActivity() {

    }

    @Override
    public void connectInternet() {

    }

    @Override
    public void disConnectInternet() {

    }

    @Override
    public void onResume() {
        // The cast requires LoginActivity as the host; its back button is shown only while this
        // fragment is resumed.
        super.onResume();
        ((LoginActivity) getActivity()).showBackButton();
    }

    @Override
    public void onPause() {
        super.onPause();
        ((LoginActivity) getActivity()).hideBackButton();
    }
}
