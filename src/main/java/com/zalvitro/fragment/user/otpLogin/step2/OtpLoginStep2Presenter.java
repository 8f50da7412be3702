/*
 * Drives the second OTP login step. viewCreated starts the countdown, sets the code length and
 * phone, and requests a code for the stored mobile; submitting sends the mobile and typed code for
 * verification. When a user is verified, loginDone saves the token and profile, and analytics and
 * the optional push client are updated. In returning mode it then gives RESULT_OK to the target
 * fragment; otherwise it loads the address list to pick the next screen. It creates its own Model
 * and implements both the view-facing and model-facing interfaces, so setMobile must come before
 * viewCreated, which requests a code for the stored mobile.
 */
package com.zalvitro.fragment.user.otpLogin.step2;

import android.app.Activity;
import android.content.Intent;
import android.provider.Settings;

import com.lorredex.push.AdpPushClient;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.zalvitro.R;
import com.zalvitro.base.MasterApplication;
import com.zalvitro.core.Constants;
import com.zalvitro.model.Configs;
import com.zalvitro.model.Place;
import com.zalvitro.model.User;
import com.zalvitro.model.eventbus.UserEntryFromLoginEvent;
import com.zalvitro.model.webapiresponse.OTPRegisterResponse;
import com.zalvitro.model.webapiresponse.address.AddressListResponse;
import com.zalvitro.repository.place.PlaceBL;
import com.zalvitro.utility.EventAnalytic;
import com.zalvitro.utility.LoginHelper;
import com.zalvitro.utility.VeriFyCodePreferenceHelper;
import com.zalvitro.utility.firebase_events.OtpDoneEventHandler;
import com.zalvitro.utility.firebase_events.OtpRequestEventHandler;
import com.zalvitro.utility.preference.MyPreference;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

class OtpLoginStep2Presenter implements OtpLoginStep2Contract.Presenter, OtpLoginStep2Contract.ModelPresenter {

    private OtpLoginStep2Contract.Model model;

    private OtpLoginStep2Contract.View mView;
    private User myUser;


    OtpLoginStep2Presenter(OtpLoginStep2Contract.View view) {
        mView = view;
        model = new OtpLoginStep2Model(this);
    }

    private OtpLoginStep2Contract.View getView() {
        return mView;
    }

    private OtpLoginStep2Contract.Model getModel() {
        return model;
    }


    @Override
    public void viewCreated() {
        // The timer and code lengths come from the global Configs, read at each call.
        getView().initTimer(getValidationExpireTime());
        mView.setMaxCodeLength(Configs.getConfigs().getLengthValidationCode());
        mView.setPhone(getModel().getMobile());
        getModel().getVerificationCodeFromServer(getModel().getMobile());
    }

    public int getValidationExpireTime() {
        return Configs.getConfigs().getValidationExpirationTimeInSecond();
    }


    @Override
    public void buttonResendCodeClicked() {
        // The countdown restarts before the new request, and either verification-code callback
        // dismisses the loading dialog shown next.
        getView().initTimer(getValidationExpireTime());
        getView().showLoadingDialog(R.string.loading);
        // Logs the repeated request as RETRY before asking the server for a new code.
        new OtpRequestEventHandler(mView.getFragment().requireContext(),getModel().getMobile(), OtpRequestEventHandler.RequestType.RETRY).sendEvent();
        getModel().getVerificationCodeFromServer(getModel().getMobile());
        mView.setResendCodeText(mView.getStringFromResource(R.string.button_login_enter));
    }


    @Override
    public void buttonSubmitCodeClicked(String CodeString) {
        getView().showLoadingDialog(R.string.loading);
        // A token is sent only in kiosk mode; otherwise the authorization argument is null.
        // Example: stored token "abc" gives "Bearer abc".
        String token = null;
        if (Constants.isKioskEnabled())
            token = MyPreference.getInstance().getToken();

        getModel().sendVerificationCodeToServer(getModel().getMobile(), CodeString, token == null ? null : "Bearer " + token);
    }

    @Override
    public void setCode(String code) {
        getModel().setCode(code);
    }

    @Override
    public void setMobile(String mobile) {
        getModel().setMobile(mobile);
    }

    @Override
    public void WebApiNewVerifyCodeSuccessFullResult(User user) {

        // Dismissed first so the dialog from buttonSubmitCodeClicked does not stay up while the
        // remaining steps run.
        getView().dismissLoadingDialog();

        getView().hideKeyboard();

        getModel().saveToken(user.getToken());

        // The device ANDROID_ID goes with the user id into the OTP-done event.
        String androidId = Settings.Secure.getString(mView.getFragment().requireContext().getContentResolver(), Settings.Secure.ANDROID_ID);

        new OtpDoneEventHandler(mView.getFragment().requireContext(),user.getId(),androidId).sendEvent();

        // A null alternative id leaves any earlier stored value in place.
        if (user.getAlternativeId() != null)
            MyPreference.getInstance().setAlternativeId(user.getAlternativeId());

        // loginDone stores the user in UserBL, which getAddressListFromServer below reads through
        // getFirstUser, so this call must come first.
        loginDone(user);


        // When the config flag is on, the push client logs in with the mobile and receives first
        // name, last name and mobile under the labels given.
        if (Configs.getConfigs().isChabokServiceEnable()) {
            AdpPushClient.get().login(model.getMobile());
            HashMap<String, Object> attributes = new HashMap<>();
            attributes.put("نام", user.getFirstName());
            attributes.put("نام خانوادگی", user.getLastName());
            attributes.put("شماره موبایل", user.getMobilePhone());
            AdpPushClient.get().setUserAttributes(attributes);
        }

        // In returning mode this fragment is popped and the target fragment gets onActivityResult
        // with RESULT_OK and an empty intent; getTargetFragment must be non-null here.
        if (getModel().isReturning()) {
            getView().popBackStack();
            Intent returnIntent = new Intent();
            mView.getFragment().getTargetFragment().onActivityResult(mView.getFragment().getTargetRequestCode(), Activity.RESULT_OK, returnIntent);
        } else {
            // Otherwise navigation waits for the address list; see WebApiAddressSuccessFulResult.
            model.getAddressListFromServer();
        }
    }

    @Override
    public void setReturningFromIntent(boolean returningFromIntent) {
        getModel().setReturning(returningFromIntent);
    }

    @Override
    public void WebApiNewVerifyCodeErrorHappened(String message) {
        getView().dismissLoadingDialog();
        // Handles both verification failures and address-list failures.
        getView().toast(message);
    }

    @Override
    public void WebApiGetVerificationCodeSuccessful(OTPRegisterResponse otpRegisterResponse) {
        getView().dismissLoadingDialog();
        // The response data is stored as the Model's code through toString; null data would throw
        // here.
        getModel().setCode(otpRegisterResponse.getData().toString());
    }

    @Override
    public void WebApiAddressSuccessFulResult(AddressListResponse addressListResponse) {
        getView().hideKeyboard();

        // The address request is made only when isReturning was false, so this branch runs only if
        // the flag changed in between.
        if (getModel().isReturning()) {
            getView().popBackStack();
            Intent returnIntent = new Intent();
            mView.getFragment().getTargetFragment().onActivityResult(mView.getFragment().getTargetRequestCode(), Activity.RESULT_OK, returnIntent);
        } else {
            // A non-empty list saves the chosen address as the current Place and opens the address
            // list page; an empty list goes straight to the main activity.
            if (addressListResponse.getData().size() > 0) {
                // use the default address, or the first one if none is marked default
                int priorAddress = 0;
                // Example: default flags [false, true, true] give priorAddress 1; [false, false]
                // leaves it at 0.
                for (int i = 0; i < addressListResponse.getData().size(); i++) {
                    if (addressListResponse.getData().get(i).getIsDefault()) {
                        priorAddress = i;
                        break;
                    }
                }
                Place place = new Place();
                // The id becomes an int through its string form; a value whose text is not an
                // integer, such as null, makes parseInt throw NumberFormatException.
                place.setCityId(Integer.parseInt("" + addressListResponse.getData().get(priorAddress).getCityId()));
                place.setCityName(addressListResponse.getData().get(priorAddress).getCityName());
                place.setCustomerId(addressListResponse.getData().get(priorAddress).getCustomerId());
                place.setLat(addressListResponse.getData().get(priorAddress).getLat());
                place.setLng(addressListResponse.getData().get(priorAddress).getLng());
                place.setSectorId(Integer.parseInt("" + addressListResponse.getData().get(priorAddress).getSectorId()));
                place.setSectorName(addressListResponse.getData().get(priorAddress).getSectorName());
                place.setSectorPartId(addressListResponse.getData().get(priorAddress).getSectorPartId());
                place.setSectorPartName(addressListResponse.getData().get(priorAddress).getSectorPartName());
                // The Place is stored before navigation starts.
                PlaceBL.getInstance().insertNewPlaceAndRemoveOld(place);
                getView().goToAddressListPage();
            } else {
                getView().goToMainActivity();
            }
        }
    }

    @Override
    public void WebApiGetVerificationCodeErrorHappened(String s) {
        // Dismisses the dialog from a resend and reports the error with showErrorMessage, not a
        // toast.
        mView.dismissLoadingDialog();
        getView().showErrorMessage(s);
    }

    @Override
    public void loginDone(User myUser) {
        // A null user skips all saving, tracking and the login event.
        if (myUser != null) {

            MasterApplication.getInstance().getFirebaseAnalytics().setUserId(myUser.getMobilePhone());
            FirebaseCrashlytics.getInstance().setUserId(myUser.getMobilePhone());

            EventAnalytic.send("ZALVITRO_OTP_DONE|znjhq|1");

            //clear flag after loging to dont show fragment of verify code mmodal
            VeriFyCodePreferenceHelper.getInstance().setFlagShowFragmentVerifyCode(false);

            getModel().saveToken(myUser.getToken());

            String pass = myUser.getPassword();
            getModel().savePasswordAtSharedPreference(pass);

            getModel().saveUserInfoAtDb(myUser);
            // Copies the current FCM token into preferences if present; setFcmToken(false) then
            // marks it as not yet sent.
            getModel().setFireBaseTokenStatusAtSharedPreference();
            LoginHelper.getInstance().loginUser();
            getModel().setFcmToken(false);

            // String concatenation stores the epoch value as text.
            getModel().setPasswordEpochDate(myUser.getLastUpdatePasswordEpoch() + "");

            getView().toast("خوش آمدید.");

            this.myUser = myUser;

            // Sticky, so subscribers that register after this screen closes still receive the
            // login event.
            EventBus.getDefault().postSticky(new UserEntryFromLoginEvent());

        }
    }

}
