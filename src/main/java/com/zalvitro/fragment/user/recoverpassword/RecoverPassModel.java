/*
 * Keeps the phone number for the recovery flow and sends the code and both password entries to the
 * server. It turns the connection's two listener callbacks into ModelPresenter calls.
 */
package com.zalvitro.fragment.user.recoverpassword;

import com.zalvitro.connection.user.RecoverPasswordConnection;
import com.zalvitro.interfaces.webservice.user.RecoverPasswordWebApiInterface;

class RecoverPassModel implements RecoverPassContract.Model {
    /**
     * Holds the phone until setUserPhone replaces it; setUserPhone stores whatever it is given,
     * null included.
     */
    private String mUserPhone = "";
    private RecoverPassContract.ModelPresenter mModelPresenter;

    RecoverPassModel(RecoverPassContract.ModelPresenter mPresenter) {
        this.mModelPresenter = mPresenter;
    }

    @Override
    public String getUserPhone() {
        return mUserPhone;
    }

    @Override
    public void setUserPhone(String userPhone) {
        this.mUserPhone = userPhone;
    }

    @Override
    public void verifyPassWithServer(String code, String password1, String password2) {

        // A new connection and listener are made on each call, and the listener is set before
        // recoverPassword so no reply arrives without a handler.
        RecoverPasswordConnection recoverPasswordConnection = new RecoverPasswordConnection<>();

        recoverPasswordConnection.setWebApiListener(new RecoverPasswordWebApiInterface() {
            @Override
            public void passwordChanged() {
                // A successful change reaches the presenter as verifyWebserviceDone, and a server
                // error message as verifyWebserviceError.
                mModelPresenter.verifyWebserviceDone();
            }

            @Override
            public void errorInWebservice(String msg) {
                mModelPresenter.verifyWebserviceError(msg);
            }

        });

        recoverPasswordConnection.recoverPassword(code, password1, password2);

    }

}
