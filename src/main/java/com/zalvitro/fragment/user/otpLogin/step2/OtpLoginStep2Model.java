/*
 * Holds the state of OTP step 2 (mobile, code and returning flag) and performs its side effects:
 * three server calls and several writes to MyPreference and UserBL. Each server call builds a new
 * connection and attaches a listener that forwards success or error to the ModelPresenter given in
 * the constructor. The returned subscription goes to addDispose, so the base MasterFragmentModel
 * can dispose it. Results arrive asynchronously, and the Model holds no View reference, so every
 * outcome reaches the screen through the presenter.
 */
package com.zalvitro.fragment.user.otpLogin.step2;

import com.google.firebase.iid.FirebaseInstanceId;
import com.zalvitro.base.MasterFragmentModel;
import com.zalvitro.connection.address.NewAddressConnection;
import com.zalvitro.connection.user.OTPRegisterConnection;
import com.zalvitro.connection.user.SendVerificationCodeConnection;
import com.zalvitro.interfaces.webservice.OTPRegisterWebApiInterface;
import com.zalvitro.interfaces.webservice.user.SendVerificationCodeWebApiInterface;
import com.zalvitro.model.User;
import com.zalvitro.model.WebApiAddressNewInterface;
import com.zalvitro.model.webapiresponse.OTPRegisterResponse;
import com.zalvitro.model.webapiresponse.address.AddressListResponse;
import com.zalvitro.repository.UserBL;
import com.zalvitro.utility.preference.MyPreference;

class OtpLoginStep2Model extends MasterFragmentModel implements OtpLoginStep2Contract.Model {

    private String mCode;
    /**
     * The presenter that created this Model; every network callback reports to it.
     */
    private OtpLoginStep2Contract.ModelPresenter mModelPresenter;
    private String mobile;
    /**
     * Stays false until setReturning is called.
     */
    private boolean returning;

    OtpLoginStep2Model(OtpLoginStep2Contract.ModelPresenter modelPresenter) {
        mModelPresenter = modelPresenter;
    }

    @Override
    public void sendVerificationCodeToServer(String mobile, String code, String token) {
        SendVerificationCodeConnection connection = new SendVerificationCodeConnection<>();
        connection.setWebApiListener(new SendVerificationCodeWebApiInterface() {
            @Override
            public void sendSuccessfully(User user) {
                getmModelPresenter().WebApiNewVerifyCodeSuccessFullResult(user);
            }

            @Override
            public void errorInWebservice(String message) {
                getmModelPresenter().WebApiNewVerifyCodeErrorHappened(message);
            }
        });
        // The listener is attached before the request starts, so a fast response still has a
        // receiver; the subscription is handed to addDispose.
        addDispose(connection.requestCodeWithSms(mobile, code, token));


    }


    public OtpLoginStep2Contract.ModelPresenter getmModelPresenter() {
        return mModelPresenter;
    }

    @Override
    public String getCode() {
        return mCode;
    }

    @Override
    public void setCode(String code) {
        mCode = code;
    }

    @Override
    public String getMobile() {
        return mobile;
    }

    @Override
    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    @Override
    public void getVerificationCodeFromServer(String mobile) {
        OTPRegisterConnection connection = new OTPRegisterConnection<>();
        connection.setWebApiListener(new OTPRegisterWebApiInterface() {
            @Override
            public void OTPRegisterDone(OTPRegisterResponse otpRegisterResponse) {
                getmModelPresenter().WebApiGetVerificationCodeSuccessful(otpRegisterResponse);
            }

            @Override
            public void errorInWebservice(String message) {
                getmModelPresenter().WebApiGetVerificationCodeErrorHappened(message);
            }
        });
        // On success the presenter stores the response data as the code via setCode.
        addDispose(connection.login(mobile, 4));
    }

    @Override
    public void getAddressListFromServer() {
        NewAddressConnection connection = new NewAddressConnection<>();
        connection.setWebApiListener(new WebApiAddressNewInterface() {
            @Override
            public void dataReceive(AddressListResponse addressListResponse) {
                getmModelPresenter().WebApiAddressSuccessFulResult(addressListResponse);
            }

            @Override
            public void errorInWebservice(String message) {
                // Address-list failures go to the verify-code error callback, which dismisses the
                // loading dialog and shows a toast.
                getmModelPresenter().WebApiNewVerifyCodeErrorHappened(message);
            }
        });
        // Requests addresses for the first user in UserBL; loginDone stores the verified user with
        // saveUserInfoAtDb before this is called.
        addDispose(connection.getInfo(UserBL.getInstance().getFirstUser().getId()));
    }

    @Override
    public void saveUserPhoneAtSharedPreference(String phone) {
        // Writes the same preference as setVerificationMobileAtSharedPreference.
        MyPreference.getInstance().setVerificationMobile(phone);
    }

    @Override
    public void saveUserInfoAtDb(User user) {
        UserBL.getInstance().insertNewContactAndRemoveOldOnes(user);
    }

    @Override
    public void setVerificationMobileAtSharedPreference(String mobile) {
        MyPreference.getInstance().setVerificationMobile(mobile);
    }


    @Override
    public void setFireBaseTokenStatusAtSharedPreference() {
        // The token is copied only when present; a null token leaves the stored value unchanged.
        if (FirebaseInstanceId.getInstance().getToken() != null) {
            MyPreference.getInstance().setFcmToken(FirebaseInstanceId.getInstance().getToken());
        }
    }

    @Override
    public void savePasswordAtSharedPreference(String pass) {
        MyPreference.getInstance().setPassword(pass);
    }

    @Override
    public void setFcmToken(boolean fcmToken) {
        MyPreference.getInstance().setFcmTokenSentStatus(fcmToken);
    }

    @Override
    public void setPasswordEpochDate(String passwordEpochDate) {
        MyPreference.getInstance().setPasswordEpochDate(passwordEpochDate);
    }

    @Override
    public void saveToken(String token) {
        MyPreference.getInstance().setToken(token);
    }


    @Override
    public boolean isReturning() {
        return returning;
    }

    @Override
    public void setReturning(boolean fromIntent) {
        this.returning = fromIntent;
    }
}
