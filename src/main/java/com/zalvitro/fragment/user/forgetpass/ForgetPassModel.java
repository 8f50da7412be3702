/*
 * Holds the data side of the forgotten-password screen. It requests a reset code for a phone
 * number through ResetPasswordCodeConnection and relays the success message or the error text to
 * the presenter through ModelPresenter. It also keeps the phone number in memory between the
 * request and its reply, and writes it to MyPreference when asked.
 */
package com.zalvitro.fragment.user.forgetpass;

import com.zalvitro.connection.user.ResetPasswordCodeConnection;
import com.zalvitro.interfaces.webservice.user.ResetPasswordCodeWebApiInterface;
import com.zalvitro.utility.preference.MyPreference;

class ForgetPassModel implements ForgetPassContract.Model {

    private ForgetPassContract.ModelPresenter mModelPresenter;
    /**
     * Starts empty. The presenter sets it before each send so that the success callback can read
     * back the number that was requested.
     */
    private String phone = "";

    ForgetPassModel(ForgetPassContract.ModelPresenter modelPresenter) {
        mModelPresenter = modelPresenter;
    }


    @Override
    public void sendVerificationCode(String phone) {
        // Each call builds a new connection and listener, so every request reports through its own
        // listener.
        ResetPasswordCodeConnection resetPasswordCodeConnection = new ResetPasswordCodeConnection();
        resetPasswordCodeConnection.setWebApiListener(new ResetPasswordCodeWebApiInterface() {
            @Override
            public void sendSuccessfully(String message) {
                mModelPresenter.WebApiSendCodeSuccessFulResult(message);
            }

            @Override
            public void errorInWebservice(String error) {
                mModelPresenter.WebApiSendCodErrorHappened(error);
            }
        });
        resetPasswordCodeConnection.requestCodeWithSms(phone);
    }

    @Override
    public void savePhoneAtSharedPreference(String phone) {
        MyPreference.getInstance().setVerificationMobile(phone);
    }

    @Override
    public void setPhone(String phone) {
        this.phone = phone;
    }

    @Override
    public String getPhone() {
        return phone;
    }

}
