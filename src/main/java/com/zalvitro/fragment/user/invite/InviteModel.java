/*
 * Supplies the invite screen's model on top of CustomMasterFragmentModel. It owns one
 * InviteConnection and returns it and the presenter to the base class, and it sends an invitee's
 * user id and code through callApi.
 */
package com.zalvitro.fragment.user.invite;

import com.zalvitro.base.CustomMasterFragmentModel;
import com.zalvitro.connection.user.InviteConnection;
import com.zalvitro.interfaces.CustomMasterPresenter;

class InviteModel extends CustomMasterFragmentModel implements InviteContract.Model {
    private final InviteConnection connection;
    private InviteContract.Presenter presenter;


    InviteModel(InviteContract.Presenter presenter) {
        this.presenter = presenter;
        connection = new InviteConnection();
    }

    @Override
    public InviteConnection getConnection() {
        return connection;
    }

    @Override
    public CustomMasterPresenter getPresenter() {
        return presenter;
    }

    @Override
    public void saveInventeeToServer(long userId, String inviteCode) {
        // The request built by the connection is handed to the base class's callApi.
        callApi(getConnection().saveInventee(userId, inviteCode));
    }
}
