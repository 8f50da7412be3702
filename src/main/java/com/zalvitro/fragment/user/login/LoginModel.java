/*
 * Carries out the login screen's data work. It sends login and SMS-code requests, stores user data
 * in the database, and writes tokens, the password and the mobile number to MyPreference. Network
 * requests set a listener on a connection object, then start the call and hand the returned
 * subscription to addDispose. Each listener turns the web result into a call on the ModelPresenter
 * given to the constructor. The isWait flag is only stored and returned.
 */
package com.zalvitro.fragment.user.login;

import com.google.firebase.iid.FirebaseInstanceId;
import com.zalvitro.base.BaseSubscriber;
import com.zalvitro.base.MasterFragmentModel;
import com.zalvitro.connection.user.LoginConnection;
import com.zalvitro.connection.user.ResetPasswordCodeConnection;
import com.zalvitro.connection.user.UnSetCustomerTokenConnection;
import com.zalvitro.interfaces.webservice.BaseResponseInterface;
import com.zalvitro.interfaces.webservice.LoginWebApiInterface;
import com.zalvitro.interfaces.webservice.user.ResetPasswordCodeWebApiInterface;
import com.zalvitro.model.Place;
import com.zalvitro.model.User;
import com.zalvitro.repository.UserBL;
import com.zalvitro.repository.place.PlaceBL;
import com.zalvitro.utility.preference.MyPreference;

class LoginModel extends MasterFragmentModel implements LoginContract.Model {

    private LoginContract.ModelPresenter mModelPresenter;
    /**
     * Public as well as exposed through isWait and setWait, so it can be changed without the
     * accessor.
     */
    public boolean isWait;


    LoginModel(LoginContract.ModelPresenter modelPresenter) {
        mModelPresenter = modelPresenter;
    }


    @Override
    public void loginFromServer(String userName, String passWord, String uuid, Place place) {

        // The listener must be set before login is called, because the call may complete and
        // deliver its result through that listener.
        LoginConnection connection = new LoginConnection<>();
        connection.setWebApiListener(new LoginWebApiInterface() {
            @Override
            public void loginDone(User user, Place place) {
                mModelPresenter.loginDone(user, place);
            }

            @Override
            public void customerNotValidated() {
                mModelPresenter.webApiLoginUserIsNotActive();
            }

            @Override
            public void errorInWebservice(String tag) {
                // The incoming tag is dropped. Every web service error during login reaches the
                // presenter as the same fixed wrong-credentials message.
                mModelPresenter.errorInConnection("نام کاربری یا رمز عبور اشتباه است.");
            }
        });
        // The subscription is registered with the base model's addDispose instead of being kept
        // here.
        addDispose(connection.login(userName, passWord, uuid, place));

    }


    @Override
    public void saveUserPhoneAtSharedPreference(String realMobile) {
        // Writes the same preference as setVerificationMobileAtSharedPreference.
        MyPreference.getInstance().setVerificationMobile(realMobile);

    }

    @Override
    public void saveUserInfoAtDb(User userInfo) {

        UserBL.getInstance().insertNewContactAndRemoveOldOnes(userInfo);

    }

    @Override
    public void setVerificationMobileAtSharedPreference(String realMobile) {

        MyPreference.getInstance().setVerificationMobile(realMobile);

    }

    @Override
    public void setFireBaseTokenStatusAtSharedPreference() {

        // Nothing is written while Firebase has no token yet, so the stored value stays as it was.
        if (FirebaseInstanceId.getInstance().getToken() != null)
            MyPreference.getInstance().setFcmToken(FirebaseInstanceId.getInstance().getToken());


    }

    @Override
    public void savePasswordAtSharedPreference(String passWord) {

        MyPreference.getInstance().setPassword(passWord);

    }

    @Override
    public PlaceBL getPlace() {

        return PlaceBL.getInstance();
    }

    @Override
    public void sendVerificationCode(String userName) {
        // Same pattern as loginFromServer: set the listener, then start the SMS request and
        // register its subscription.
        ResetPasswordCodeConnection connection = new ResetPasswordCodeConnection<>();
        connection.setWebApiListener(new ResetPasswordCodeWebApiInterface() {
            @Override
            public void sendSuccessfully(String mobile) {
                mModelPresenter.WebApiSendCodeSuccessFulResult(mobile);
            }

            @Override
            public void errorInWebservice(String message) {
                mModelPresenter.WebApiSendCodErrorHappened(message);
            }

        });
        addDispose(connection.requestCodeWithSms(userName));
    }


    @Override
    public void unSetFcmToken(Long customerId, String firebaseToken, String uuid, int apiVersion) {

        UnSetCustomerTokenConnection<Boolean> connection = new UnSetCustomerTokenConnection();
        // Both the result and any error are ignored, so callers get no signal whether the token
        // was removed.
        connection.call(connection.unSetToken(customerId, uuid, firebaseToken, apiVersion), new BaseResponseInterface<Boolean>() {
            @Override
            public void onDataReceived(BaseSubscriber caller, Boolean item) {

            }

            @Override
            public void onErrorReceived(BaseSubscriber caller, Throwable message) {

            }
        });


    }


    @Override
    public void setFcmToken(boolean b) {
        // Stores only whether the token was sent, separate from the token value saved in
        // setFireBaseTokenStatusAtSharedPreference.
        MyPreference.getInstance().setFcmTokenSentStatus(b);
    }

    @Override
    public void setPasswordEpochDate(String passwordEpochDate) {
        MyPreference.getInstance().setPasswordEpochDate(passwordEpochDate);
    }

    @Override
    public boolean isWait() {
        return isWait;
    }

    @Override
    public void setWait(boolean wait) {
        isWait = wait;
    }

    @Override
    public void saveToken(String token) {
        // Stored through MyPreference, separate from the Firebase token.
        MyPreference.getInstance().setToken(token);
    }

    @Override
    public void getTimeFromServer() {
    }
}
