/*
 * Drives the email confirmation screen. viewCreated starts a countdown shown as mm:ss that leaves
 * the screen when it runs out, and buttonVerifyClicked sends the code with the id of the stored
 * first user through the model. The model answers through the WebApi callbacks. A confirmed code
 * starts a profile refresh, and only a successful refresh saves the user and opens the main
 * activity. The loading dialog opened on click is dismissed by both error callbacks and by the
 * refresh success. onDestroy stops the timer and the model's pending requests.
 */
package com.zalvitro.fragment.user.verifyEmail;

import android.os.CountDownTimer;

import com.zalvitro.R;
import com.zalvitro.model.User;
import com.zalvitro.repository.UserBL;

/**
 * Presenter of the email confirmation screen: the code mailed by SendEmailValidationCode is checked by the server
 * while a countdown runs; once confirmed, the profile is read again (emailVerified) and kept.
 */
class verifyEmailPresenter implements VerifyEmailContract.Presenter, VerifyEmailContract.ModelPresenter {

    /**
     * 180,000 ms is three minutes, counted down in one-second ticks.
     */
    private static final long CODE_LIFETIME_MS = 180_000;

    private final VerifyEmailContract.View mView;
    private final VerifyEmailContract.Model mModel;
    private CountDownTimer countDownTimer;

    verifyEmailPresenter(VerifyEmailContract.View view) {
        mView = view;
        mModel = new VerifyEmailModel(this);
    }

    @Override
    public void viewCreated() {
        countDownTimer = new CountDownTimer(CODE_LIFETIME_MS, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Example: 125,400 ms left gives 125 seconds, shown as 02:05 (125 / 60 = 2, 125 %
                // 60 = 5).
                long seconds = millisUntilFinished / 1000;
                mView.setTextChrometer(String.format("%02d:%02d", seconds / 60, seconds % 60));
            }

            @Override
            public void onFinish() {
                mView.setTextChrometer("00:00");
                mView.toast("زمان اعتبار کد به پایان رسید، لطفا مجدد درخواست دهید");
                mView.popBackStack();
            }
        }.start();
    }

    @Override
    public void buttonVerifyClicked(String verifyCode) {
        mView.showLoadingDialog(R.string.loading);
        mModel.confirmFromServer(UserBL.getInstance().getFirstUser().getId(), verifyCode);
    }

    @Override
    public void buttonToolbarBack() {
        mView.popBackStack();
    }

    @Override
    public void onPause() {
    }

    @Override
    public void onResume() {
    }

    @Override
    public void onDestroy() {
        // Still null if the view is destroyed before viewCreated ran.
        if (countDownTimer != null)
            countDownTimer.cancel();
        mModel.cancelDispose();
    }

    @Override
    public void WebApiConfirmEmailSuccessFulResult(String success) {
        // The loading dialog stays open here; the refresh callbacks close it.
        mModel.refreshProfile(UserBL.getInstance().getFirstUser().getId());
    }

    @Override
    public void WebApiConfirmEmailErrorHappened(String error) {
        mView.dismissLoadingDialog();
        mView.toast(error);
    }

    @Override
    public void WebApiRefreshProfileSuccessFulResult(User user) {
        mView.dismissLoadingDialog();
        mModel.saveUserInfoAtDb(user);
        mView.toast("ایمیل شما تایید شد");
        mView.goToMainActivity();
    }

    @Override
    public void WebApiRefreshProfileErrorHappened(String error) {
        mView.dismissLoadingDialog();
        mView.toast(error);
    }
}
