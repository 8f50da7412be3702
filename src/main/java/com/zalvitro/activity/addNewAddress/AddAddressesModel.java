/*
 * Holds the screen's address list and issues its server requests. Fetching the list goes through a
 * NewAddressConnection whose listener hands results straight to the presenter, while deleting and
 * setting the default go through the shared AddressConnection via callApi. getConnection and
 * getPresenter expose that connection and the presenter to the CustomMasterFragmentModel base.
 */
package com.zalvitro.activity.addNewAddress;

import com.zalvitro.base.CustomMasterFragmentModel;
import com.zalvitro.base.CustomMasterRetrofitConnection;
import com.zalvitro.connection.address.AddressConnection;
import com.zalvitro.connection.address.NewAddressConnection;
import com.zalvitro.interfaces.CustomMasterPresenter;
import com.zalvitro.interfaces.WebApiErrorInterface;
import com.zalvitro.model.WebApiAddressNewInterface;
import com.zalvitro.model.address.Address;
import com.zalvitro.model.webapiresponse.address.AddressListResponse;
import com.zalvitro.repository.UserBL;

import java.util.List;

class AddAddressesModel extends CustomMasterFragmentModel implements AddAddressesContract.Model {

    private AddAddressesContract.Presenter mPresenter;
    private final AddressConnection<WebApiErrorInterface> addressConnection = new AddressConnection<>();
    /**
     * Null until the presenter stores the first list response.
     */
    private List<Address> addressList;


    AddAddressesModel(AddAddressesContract.Presenter mainAddressesPresenter) {
        mPresenter = mainAddressesPresenter;
    }

    @Override
    public void getAddressListFromServer(Long id) {
        NewAddressConnection addressConnection = new NewAddressConnection();
        // Success goes to WebApiAddressSuccessFulResult; an error message is wrapped in a
        // Throwable and passed to onErrorReceived with no subscriber.
        addressConnection.setWebApiListener(new WebApiAddressNewInterface() {
            @Override
            public void dataReceive(AddressListResponse addressListResponse) {
                mPresenter.WebApiAddressSuccessFulResult(addressListResponse);
            }

            @Override
            public void errorInWebservice(String strMessage) {
                mPresenter.onErrorReceived(null, new Throwable(strMessage));
            }
        });
        // The request uses the id of UserBL's first user, and its Disposable is registered so
        // cancelDispose can stop it.
        addDispose(addressConnection.getInfo(UserBL.getInstance().getFirstUser().getId()));
    }

    @Override
    public void setAddressList(List<Address> addresses) {
        this.addressList = addresses;
    }

    @Override
    public List<Address> getAddressList() {
        return addressList;
    }

    @Override
    public void removeAddressFromServer(Address address) {
        // The presenter expects the deleted Address to come back as the subscriber data alongside
        // the DeleteAddressResponse.
        callApi(addressConnection.delete(address));
    }

    @Override
    public void setMarkAsDefaultInServer(int id, int position) {
        callApi(addressConnection.setDefaultAddress(id, position));
    }

    @Override
    public CustomMasterRetrofitConnection getConnection() {
        return addressConnection;
    }

    @Override
    public CustomMasterPresenter getPresenter() {
        return mPresenter;
    }
}
