/*
 * Holds the new phone number for the confirmation screen and sends the change request through a
 * ChangePhoneConnection created along with the model. The inherited base class reaches that
 * connection and the presenter through getConnection and getPresenter, and runs the request
 * through callApi.
 */
package com.zalvitro.fragment.user.confirmChangePhone;

import com.zalvitro.base.CustomMasterFragmentModel;
import com.zalvitro.base.CustomMasterRetrofitConnection;
import com.zalvitro.connection.user.ChangePhoneConnection;
import com.zalvitro.interfaces.CustomMasterPresenter;

class ConfirmChangePhoneModel extends CustomMasterFragmentModel implements ConfirmChangePhoneContract.Model {

    private final ConfirmChangePhoneContract.Presenter mPresenter;
    private final ChangePhoneConnection connection;
    private String newPhoneNumber;

    ConfirmChangePhoneModel(ConfirmChangePhoneContract.Presenter presenter){
        mPresenter = presenter;
        connection = new ChangePhoneConnection();
    }

    @Override
    public void requestChangeUserName(String newPhoneNumber, String verificationCode) {
        // The user id is read from the stored user info at call time, so a user must be present
        // when submit is pressed.
        Long userId = getUserInfo().getId();
        callApi(connection.requestChangeUsername(userId,newPhoneNumber,verificationCode));
    }

    @Override
    public void setNewPhoneNumber(String phoneNumber) {
        newPhoneNumber = phoneNumber;
    }

    @Override
    public CustomMasterRetrofitConnection getConnection() {
        return connection;
    }

    @Override
    public CustomMasterPresenter getPresenter() {
        return mPresenter;
    }

    @Override
    public String getNewPhoneNumber() {
        return newPhoneNumber;
    }
}
