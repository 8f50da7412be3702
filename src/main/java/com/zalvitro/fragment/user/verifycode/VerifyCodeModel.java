/*
 * Holds the phone number and an int for the code screen, sends the typed code through
 * SendVerificationCodeConnection, and writes a returned user to local storage. The web result
 * reaches the presenter only through the listener, which forwards it to ModelPresenter.
 */
package com.zalvitro.fragment.user.verifycode;

import com.zalvitro.connection.user.SendVerificationCodeConnection;
import com.zalvitro.interfaces.webservice.user.SendVerificationCodeWebApiInterface;
import com.zalvitro.model.User;
import com.zalvitro.repository.UserBL;
import com.zalvitro.utility.preference.MyPreference;

class VerifyCodeModel implements VerifyCodeContract.Model {

    private VerifyCodeContract.ModelPresenter mModelPresenter;

    /**
     * Set from the fragment arguments before viewCreated reads it for the title.
     */
    private String mPrimeryMobile;

    /**
     * The presenter stores the user id from the arguments here through setCode.
     */
    private int mCode;

    VerifyCodeModel(VerifyCodeContract.ModelPresenter modelPresenter) {
        mModelPresenter = modelPresenter;
    }

    @Override
    public String getUserPhone() {
        return mPrimeryMobile;
    }

    @Override
    public void sendNewVerifyCode(String userPhone, String code) {
        SendVerificationCodeConnection connection = new SendVerificationCodeConnection();
        connection.setWebApiListener(new SendVerificationCodeWebApiInterface() {

            @Override
            public void sendSuccessfully(User user) {
                mModelPresenter.WebApiNewVerifyCodeSuccessFullResult(user);
            }

            @Override
            public void errorInWebservice(String error) {
                mModelPresenter.WebApiNewVerifyCodeErrorHappened(error);
            }
        });
        // The phone and typed code are sent with null as the third argument; the outcome arrives
        // only through the listener set above.
        connection.requestCodeWithSms(userPhone, code, null);
    }

    @Override
    public void setMobileNumberForVerify(String string) {
        mPrimeryMobile = string;
    }

    @Override
    public void setCode(int code) {
        mCode = code;
    }

    @Override
    public int getCode() {
        return mCode;
    }

    @Override
    public void savePasswordAtSharedPreference(String password) {
        MyPreference.getInstance().setPassword(password);
    }

    @Override
    public void saveUserInfoAtDb(User user) {
        // Uses the same UserBL call as the email model.
        UserBL.getInstance().insertNewContactAndRemoveOldOnes(user);
    }
}
