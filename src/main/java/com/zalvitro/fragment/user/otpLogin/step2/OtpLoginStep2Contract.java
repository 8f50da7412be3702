/*
 * Groups the four interfaces of the second OTP login step. The View displays and navigates, and
 * the Presenter receives user actions. The Model holds the mobile, code and returning flag and
 * talks to the server and preferences. ModelPresenter carries the Model's asynchronous server
 * results back. OtpLoginStep2Presenter implements both Presenter and ModelPresenter, so control
 * runs from View to Presenter to Model, out to the network, and back through ModelPresenter to the
 * View.
 */
package com.zalvitro.fragment.user.otpLogin.step2;

import com.zalvitro.interfaces.MasterFragmentInterface;
import com.zalvitro.model.User;
import com.zalvitro.model.webapiresponse.OTPRegisterResponse;
import com.zalvitro.model.webapiresponse.address.AddressListResponse;

class OtpLoginStep2Contract {

    public static final String KEY_RETURNING = "KEY_RETURNING";

    interface View extends MasterFragmentInterface {
        void goToMainActivity();
        void goToAddressListPage();
        void hideKeyboard();
        void initTimer(int validationExpirationTimeInSecond);
        void setMaxCodeLength(int lengthValidationCode);
        void setPhone(String mobile);
        void setResendCodeText(String string);
        void showErrorMessage(String s);
        void whereShouldGo(AddressListResponse addressListResponse);
    }


    interface Presenter {
        void viewCreated();
        void buttonResendCodeClicked();
        void buttonSubmitCodeClicked(String CodeString);
        void setCode(String code);
        void setMobile(String mobile);
        void setReturningFromIntent(boolean returningFromIntent);
    }

    interface Model {

        void getAddressListFromServer();
        String getCode();
        void getVerificationCodeFromServer(String mobile);
        String getMobile();
        /**
         * The third argument is sent as the authorization value; the presenter passes either null
         * or "Bearer " followed by the stored token.
         */
        void sendVerificationCodeToServer(String mobile,String code,String Authorization);
        boolean isReturning();
        void savePasswordAtSharedPreference(String pass);
        void saveToken(String token);
        void saveUserInfoAtDb(User user);
        void saveUserPhoneAtSharedPreference(String mobile);
        void setCode(String code);
        /**
         * Stores whether the FCM token has been sent; loginDone passes false right after login.
         */
        void setFcmToken(boolean fcmToken);
        void setFireBaseTokenStatusAtSharedPreference();
        void setMobile(String mobile);
        void setPasswordEpochDate(String passwordEpochDate);
        /**
         * Selects the path after verification: true pops back to the target fragment with
         * RESULT_OK, false loads the address list to decide navigation.
         */
        void setReturning(boolean fromIntent);
        void setVerificationMobileAtSharedPreference(String mobile);
    }



    /**
     * WebApiNewVerifyCodeErrorHappened also receives address-list failures from the Model, so both
     * failures look the same to the presenter.
     */
    interface ModelPresenter {
        void WebApiAddressSuccessFulResult(AddressListResponse addressListResponse);
        void WebApiGetVerificationCodeErrorHappened(String s);
        void WebApiGetVerificationCodeSuccessful(OTPRegisterResponse otpRegisterResponse);
        void WebApiNewVerifyCodeErrorHappened(String s);
        void WebApiNewVerifyCodeSuccessFullResult(User user);
        void loginDone(User myUser);
    }
}
