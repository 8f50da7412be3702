/*
 * Does the data work for the change-password screen: it sends the change request through
 * ChangePasswordConnection, stores the returned password date in preferences, and reports outcomes
 * to the ModelPresenter given at construction. The request's result arrives later through the
 * listener, not as a return value of changePassWithServer.
 */
package com.zalvitro.fragment.user.changePass;

import com.zalvitro.base.MasterFragmentModel;
import com.zalvitro.connection.user.ChangePasswordConnection;
import com.zalvitro.interfaces.webservice.user.ChangePasswordWebApiInterface;
import com.zalvitro.utility.preference.MyPreference;

class ChangePasswordModel extends MasterFragmentModel implements ChangePasswordContract.Model {
    private ChangePasswordContract.ModelPresenter mModelPresenter;

    ChangePasswordModel(ChangePasswordContract.ModelPresenter modelPresenter) {
        mModelPresenter = modelPresenter;
    }

    @Override
    public void changePassWithServer(Long id, String oldPass, String NewPass) {
        ChangePasswordConnection connection = new ChangePasswordConnection();
        // The listener is attached before the request starts; each of its callbacks forwards
        // straight to the presenter.
        connection.setWebApiListener(new ChangePasswordWebApiInterface() {
            @Override
            public void passwordChanged(long newPasswordDateEpoch) {
                mModelPresenter.webApiChangePassSuccessfulResult(newPasswordDateEpoch);
            }

            @Override
            public void errorInWebservice(String message) {
                mModelPresenter.webApiChangePassErrorHappend(message);
            }
        });
        // The handle returned by changePassword is passed to the inherited addDispose rather than
        // dropped.
        addDispose(connection.changePassword(id, oldPass, NewPass));
    }

    @Override
    public void setPasswordEpochDate(String epochDate) {
        MyPreference.getInstance()
                .setPasswordEpochDate(epochDate);
    }

    @Override
    public String getUserPhone() {
        return "";
    }
}
