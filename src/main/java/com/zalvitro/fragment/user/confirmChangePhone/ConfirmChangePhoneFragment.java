/*
 * Shows the step where the user enters the code for a new phone number: it reads the number from
 * its arguments, creates a presenter that displays it and starts a countdown, and passes submit
 * clicks to that presenter. It owns the CountDownTimer, which is cancelled on back, on view
 * teardown and on destroy, and which pops the screen when it runs out. The instance is retained
 * across configuration changes, yet a fresh presenter is built every time the view is created.
 */
package com.zalvitro.fragment.user.confirmChangePhone;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.zalvitro.R;
import com.zalvitro.base.MasterFragment;
import com.zalvitro.customview.CustomTextView;
import com.rengwuxian.materialedittext.MaterialEditText;

public class ConfirmChangePhoneFragment extends MasterFragment implements ConfirmChangePhoneContract.View {


    @BindView(R.id.fragment_confirm_change_phone_verification_code)
    MaterialEditText verificationCodeEt;
    @BindView(R.id.fragment_confirm_change_phone_number)
    CustomTextView phoneTv;
    @BindView(R.id.fragment_confirm_change_phone_chronometer)
    CustomTextView tvChronometer;

    public final static String NEW_USER_NAME_KEY = "NEW_USER_NAME_KEY";
    private Unbinder mUnbinder;
    private ConfirmChangePhoneContract.Presenter mPresenter;

    private CountDownTimer countDownTimer;

    @OnClick({R.id.back, R.id.fragment_confirm_change_phone_submit})
    public void onClick(View view) {
        switch (view.getId()) {

            case R.id.back:
                // Cancelled first so the running timer cannot pop the back stack a second time
                // from onFinish.
                if (countDownTimer != null)
                    countDownTimer.cancel();
                popBackStack();
                break;

            case R.id.fragment_confirm_change_phone_submit:
                mPresenter.onClickSubmit();
                break;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_confirm_change_phone,container,false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Views are bound before the presenter is built because viewCreated writes to phoneTv and
        // the chronometer at once.
        mUnbinder = ButterKnife.bind(this,view);
        mPresenter = new ConfirmChangePhonePresenter(this);
        mPresenter.setNewPhoneNumber(getArguments().getString(NEW_USER_NAME_KEY));
        mPresenter.viewCreated();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRetainInstance(true);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The timer is nulled here so the later onDestroy check skips it.
        mPresenter.onDestroy();
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        mUnbinder.unbind();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if(countDownTimer != null){
            countDownTimer.cancel();
        }
    }

    @Override
    public void goToProfileFragment() {
        popBackStack();
        popBackStack();
    }

    @Override
    public void setPhoneNumber(String phoneNumber) {
        phoneTv.setText(getString(R.string.confirm_change_phone_code_sent,phoneNumber));
    }

    @Override
    public String getVerificationCode() {
        return verificationCodeEt.getText().toString();
    }

    @Override
    public void initChronometer(long milisecond_activity, long second_activity) {

        // c works as both divisor and multiplier: it is 3 for a first argument of 0 and |3 -
        // first| otherwise, so 1 and 5 both give 2.
        long c;
        final String[] t = new String[1];

        if (milisecond_activity == 0)
            c = 3;
        else
            c = Math.abs(3 - milisecond_activity);

        try {
            // For (0, 0) this is 0 / 3 = 0; a first argument of 3 makes c zero, the
            // ArithmeticException is caught, and second_activity stays unchanged.
            second_activity = second_activity / c;
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            if (c <= 3) {
                // The length is |second_activity - 60| * c seconds, with one tick per second: (0,
                // 0) gives 60 * 3 = 180 s, and c = 0 gives zero.
                countDownTimer = new CountDownTimer(Math.abs((second_activity - 60)) * c * 1000, 1000) {

                    @Override
                    public void onTick(long millisUntilFinished) {
                        // Builds zero-padded minutes and seconds, e.g. 125000 ms left gives 2 min
                        // 5 s, shown as 02 : 05.
                        int seconds = (int) (millisUntilFinished / 1000);
                        int minutes = seconds / 60;
                        seconds = seconds % 60;
                        if (minutes < 10)
                            t[0] = "0" + minutes;
                        else
                            t[0] = minutes + "";

                        if (seconds < 10)
                            t[0] = t[0] + " : " + "0" + seconds;
                        else
                            t[0] = t[0] + " : " + seconds;

                        // Once onDestroyView has unbound the views, tvChronometer is null, so a
                        // late tick stops the timer rather than writing text.
                        if (getActivity() != null && tvChronometer != null)
                            getActivity().runOnUiThread(() -> tvChronometer.setText(t[0]));
                        else if(countDownTimer != null)
                            countDownTimer.cancel();
                    }

                    @Override
                    public void onFinish() {

                        try {
                            getFragmentManager().popBackStack();
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                    }
                }.start();
            } else {
                // Reached only when c exceeds 3, that is, for a first argument above 6 or below 0;
                // it shows 00:00 and starts no timer.
                if (tvChronometer != null)
                    getActivity().runOnUiThread(() -> tvChronometer.setText("00:00"));

                if(countDownTimer != null){
                    countDownTimer.cancel();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
