/*
 * Model for the change-phone screen. It owns one ChangePhoneConnection and exposes it, together
 * with the presenter, to its CustomMasterFragmentModel base.
 */
package com.zalvitro.fragment.user.changePhone;

import com.zalvitro.base.CustomMasterFragmentModel;
import com.zalvitro.connection.user.ChangePhoneConnection;
import com.zalvitro.interfaces.CustomMasterPresenter;

class ChangePhoneModel extends CustomMasterFragmentModel implements ChangePhoneContract.Model {

    private final ChangePhoneConnection connection;
    private ChangePhoneContract.Presenter mPresenter;

    ChangePhoneModel(ChangePhoneContract.Presenter presenter) {
        this.mPresenter = presenter;
        connection = new ChangePhoneConnection();
    }

    @Override
    public ChangePhoneConnection getConnection() {
        return connection;
    }

    @Override
    public CustomMasterPresenter getPresenter() {
        return mPresenter;
    }

    @Override
    public void requestChangeUsername(String userName, String password) {
        // Reads the customer id from the stored user. It then passes the id, the new user name and
        // the password to the connection's requestChangePassword and hands the result to callApi.
        Long customerId = getUserInfo().getId();
        callApi(connection.requestChangePassword(customerId, userName, password));
    }

}
