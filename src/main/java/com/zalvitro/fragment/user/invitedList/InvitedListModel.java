/*
 * Fetches the invited list for the presenter through the invite connection. The request goes
 * through the base model's callApi, and results reach the presenter that getPresenter returns to
 * the base class.
 */
package com.zalvitro.fragment.user.invitedList;

import com.zalvitro.base.CustomMasterFragmentModel;
import com.zalvitro.base.CustomMasterRetrofitConnection;
import com.zalvitro.connection.user.InviteConnection;
import com.zalvitro.interfaces.CustomMasterPresenter;

class InvitedListModel extends CustomMasterFragmentModel implements InvitedListContract.Model {
    /**
     * Created once per model and handed to the base class through getConnection.
     */
    private final InviteConnection connection;
    private InvitedListContract.Presenter presenter;

    InvitedListModel(InvitedListContract.Presenter presenter) {
        this.presenter = presenter;
        connection = new InviteConnection();
    }

    @Override
    public CustomMasterRetrofitConnection getConnection() {
        return connection;
    }

    @Override
    public CustomMasterPresenter getPresenter() {
        return presenter;
    }

    @Override
    public void getInvitedListFromServer(String customerId) {
        // The argument is passed on unchanged as the customer id of the request; the presenter
        // supplies the user's mobile phone here.
        callApi(connection.getCustomerInvitee(customerId));
    }


}
