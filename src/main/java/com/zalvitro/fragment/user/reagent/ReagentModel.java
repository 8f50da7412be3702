/*
 * Sends the invite code to the server through an InviteConnection and gives its base class the
 * connection and the owning presenter. The other Model methods come from
 * CustomMasterFragmentModel.
 */
package com.zalvitro.fragment.user.reagent;

import com.zalvitro.base.CustomMasterFragmentModel;
import com.zalvitro.connection.user.InviteConnection;
import com.zalvitro.interfaces.CustomMasterPresenter;

class ReagentModel extends CustomMasterFragmentModel implements ReagentContract.Model {
    private ReagentContract.Presenter mModelPresenter;
    private final InviteConnection connection;


    ReagentModel(ReagentContract.Presenter mModelPresenter) {
        this.mModelPresenter = mModelPresenter;
        connection = new InviteConnection<>();

    }

    @Override
    public void saveInventeeToServer(long userId, String code) {
        // The request built by saveInventee is handed to the inherited callApi rather than run
        // here.
        callApi(getConnection().saveInventee(userId, code));
    }

    @Override
    public InviteConnection getConnection() {
        return connection;
    }

    @Override
    public CustomMasterPresenter getPresenter() {
        return mModelPresenter;
    }
}
