/*
 * Runs the first login step. It either logs in automatically as a kiosk or validates the typed
 * mobile number and moves on. When the screen is not returning and kiosk mode is on, it logs out
 * the current user and logs in with the kiosk id. It then saves the token and user, marks the
 * session logged in and clears the customer's basket before opening the main screen. Otherwise,
 * submitting a number starting with "09" either returns it to the calling fragment or opens step
 * two. The confirm-term response sets showPrivacy, which decides whether the privacy checkbox
 * gates that step.
 */
package com.zalvitro.fragment.user.otpLogin.step1;

import android.app.Activity;
import android.content.Intent;

import com.mapbox.mapboxsdk.geometry.LatLng;
import com.zalvitro.R;
import com.zalvitro.base.MasterApplication;
import com.zalvitro.core.Constants;
import com.zalvitro.interfaces.LogoutUserListener;
import com.zalvitro.model.User;
import com.zalvitro.model.webapiresponse.ShowConfirmTermResponse;
import com.zalvitro.model.webapiresponse.contentconfirm.ShowContentConfirmTermResponse;
import com.zalvitro.utility.LoginHelper;
import com.zalvitro.utility.Singleton;

class OtpLoginStep1Presenter implements OtpLoginStep1Contract.Presenter, OtpLoginStep1Contract.ModelPresenter {

    private OtpLoginStep1Contract.View mView;
    private OtpLoginStep1Contract.Model model;
    /**
     * Becomes true only when the confirm-term call reports true; while false, submission skips the
     * privacy check.
     */
    private boolean showPrivacy = false;

    OtpLoginStep1Presenter(OtpLoginStep1Contract.View view) {
        this.mView = view;
        model = new OtpLoginStep1Model(this);
    }

    private OtpLoginStep1Contract.View getView() {
        return mView;
    }

    private OtpLoginStep1Contract.Model getModel() {
        return model;
    }

    @Override
    public void viewCreated() {
        // The view limits the number field to 11 characters before any kiosk logic runs.
        getView().setMaxMobileCharacterNumber(11);
        // Kiosk login is skipped when the screen was opened to return a number, so that flow never
        // logs anyone out.
        if (!getModel().isReturning() && Constants.isKioskEnabled()) {
            kioskLogin();
            mView.hideLoginForm();
        }
    }

    /**
     * Logs out first so the kiosk login starts from no session; any logout error shows a dialog
     * whose confirmation calls this method again, so retries repeat until one succeeds.
     */
    private void kioskLogin() {
        mView.showLoadingDialog(R.string.loading);
        LoginHelper.getInstance().logoutUser(new LogoutUserListener() {
            @Override
            public void onSuccess() {
                getModel().loginFromServer(MasterApplication.getInstance().getKioskId(), MasterApplication.getInstance().getKioskId());
            }

            @Override
            public void onError(String errorMessage) {
                mView.dismissLoadingDialog();
                mView.toast(errorMessage);
                mView.showConfirmDialog(errorMessage, di -> kioskLogin());
            }
        });
    }

    @Override
    public void setReturningFromIntent(boolean isReturning) {
        getModel().setReturning(isReturning);
    }


    @Override
    public void buttonSubmitMobileClicked() {
        // For example, "09121234567" passes this check, while "9121234567" or "+989121234567"
        // falls to the dialog below.
        if (getModel().getMobile().startsWith("09")) {
            if (getModel().isReturning()) {
                // The fragment is popped before the number is delivered, and the result goes
                // straight to the target fragment's onActivityResult with RESULT_OK and the number
                // under KEY_MOBILE.
                mView.popBackStack();

                Intent intent = new Intent();
                intent.putExtra(OtpLoginStep1Contract.KEY_MOBILE, getModel().getMobile());

                mView.getFragment().getTargetFragment().onActivityResult(mView
                        .getFragment()
                        .getTargetRequestCode(), Activity.RESULT_OK, intent);

            } else {
                if(showPrivacy){
                    // With privacy required, step two opens only when the shared singleton says
                    // the checkbox is ticked, and confirmed terms are then recorded on the same
                    // singleton.
                    if (Singleton.getInstance().isCheckPrivacy()) {
                        getView().showOtpLoginStep2Fragment(getModel().getMobile());
                        Singleton.getInstance().setConfirmTerms(true);
                    }else {
                        mView.toast(" شرایط و حریم خصوصی را انتخاب نمایید ");
                    }
                }else {
                    getView().showOtpLoginStep2Fragment(getModel().getMobile());
                }
            }
        } else {
            mView.showConfirmDialog("شماره همراه باید با 09 شروع شود.", null);
        }
    }

    @Override
    public void onLocationPicked(com.google.android.gms.maps.model.LatLng latLng, String originalAddress) {
        // nothing at this time
    }

    @Override
    public void onCedarLocationPicked(LatLng latLng, String originalAddress) {
        // nothing at this time
    }

    @Override
    public String getMobile() {
        return getModel().getMobile();
    }

    @Override
    public void setMobile(String mobile) {
        getModel().setMobile(mobile);
    }

    @Override
    public void callShowConfirmTermApi() {
        mView.showLoadingDialog(R.string.loading);
        // Sends the number currently held by the model; the loading dialog is dismissed by either
        // result callback.
        getModel().getShowConfirmTerm(getModel().getMobile());
    }

    @Override
    public void callShowContentConfirmTermApi() {
        mView.showLoadingDialog(R.string.loading);
        model.getShowContentConfirmTerm();
    }

    @Override
    public void loginDone(User user) {
        // Token and user are stored before the basket delete, so they persist even if that delete
        // fails.
        getModel().saveToken(user.getToken());
        getModel().saveUserInfoAtDb(user);

        LoginHelper.getInstance().loginUser();

        // The main screen opens only after the basket delete succeeds; on failure the user sees a
        // toast and stays here.
        getModel().deleteBasketByCustomer(user);
    }

    @Override
    public void webApiLoginUserIsNotActive() {
        mView.dismissLoadingDialog();
        // Shows the kiosk id itself as the dialog message; confirming retries the whole
        // logout-and-login sequence.
        mView.showConfirmDialog(MasterApplication.getInstance().getKioskId(), di -> kioskLogin());
    }

    @Override
    public void errorInLogin(String errorMessage) {
        mView.dismissLoadingDialog();
        // Builds the message from a format resource filled with the kiosk id, and confirming
        // retries the login.
        String message = getView().getFragment().getString(R.string.kiosk_user,  MasterApplication.getInstance().getKioskId());
        mView.showConfirmDialog(message, di -> kioskLogin());
    }

    @Override
    public void errorDeleteBasketByCustomer(String message) {
        mView.dismissLoadingDialog();
        mView.toast(message);
    }

    @Override
    public void successDeleteBasketByCustomer(User user) {
        getView().goToMainActivity();
    }

    @Override
    public void WebApiGetShowConfirmCodeSuccessful(ShowConfirmTermResponse showConfirmTermResponse) {
        mView.dismissLoadingDialog();
        // When the response's data is false, the dialog is dismissed but showPrivacy keeps its
        // previous value.
        if (showConfirmTermResponse.getData()) {
            mView.showVerification();
            showPrivacy = true;
        }
    }

    @Override
    public void WebApiGetVerificationCodeErrorHappened(String errorMessage) {
        mView.dismissLoadingDialog();
    }

    @Override
    public void WebApiGetShowContentConfirmSuccessful(ShowContentConfirmTermResponse showContentConfirmTermResponse) {
        mView.dismissLoadingDialog();
        if (showContentConfirmTermResponse.getSuccess()) {
            // Shows only the first item's message and title, so the response is expected to hold
            // at least one item when success is true.
            mView.showContentcomfirmTerm(showContentConfirmTermResponse.getData().getItems().get(0).getMessage(),
                    showContentConfirmTermResponse.getData().getItems().get(0).getTitle());
        }
    }

    @Override
    public void WebApiShowContentConfirmErrorHappened(String message) {
        mView.dismissLoadingDialog();
    }
}
