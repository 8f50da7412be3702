/*
 * Connects the address list view to its model: it starts the list download when the view is
 * created, turns row actions into server requests, and applies each response to both the model's
 * list and the view. The dataReceived flag is set by any response or error and keeps the delayed
 * loading dialog from appearing once an answer is in. Requests that open a loading dialog rely on
 * onDataReceived or WebApiAddressSuccessFulResult to dismiss it.
 */
package com.zalvitro.activity.addNewAddress;

import com.google.android.gms.maps.model.LatLng;
import com.zalvitro.R;
import com.zalvitro.base.BaseSubscriber;
import com.zalvitro.base.CustomMasterFragmentPresenter;
import com.zalvitro.model.User;
import com.zalvitro.model.address.Address;
import com.zalvitro.model.address.DeleteAddressResponse;
import com.zalvitro.model.address.SetAsDefaultResponse;
import com.zalvitro.model.webapiresponse.address.AddressListResponse;

class AddAddressesPresenter extends CustomMasterFragmentPresenter implements AddAddressesContract.Presenter, AddAddressesContract.ModelPresenter {

    private AddAddressesContract.View mView;
    private AddAddressesContract.Model mModel;
    /**
     * Becomes true on the first response or error and is never reset.
     */
    private boolean dataReceived = false;

    AddAddressesPresenter(AddAddressesContract.View mainAddressView) {
        mView = mainAddressView;
        mModel = new AddAddressesModel(this);
    }

    @Override
    public AddAddressesContract.View getView() {
        return mView;
    }

    @Override
    public void onErrorReceived(BaseSubscriber baseSubscriber, Throwable e) {
        super.onErrorReceived(baseSubscriber, e);
        dataReceived = true;
    }

    @Override
    public void onDataReceived(BaseSubscriber baseSubscriber, Object o) {
        dataReceived = true;
        // Responses are handled by their class; any other type only leads to the loading dialog
        // being dismissed.
        if (o instanceof AddressListResponse) {
            getModel().setAddressList(((AddressListResponse) o).getData());
            getView().fillAddressList(getModel().getAddressList());
            getView().resetViews();
        } else if (o instanceof DeleteAddressResponse) {
            // The subscriber carries the Address sent for deletion, and its index in the model
            // list is also its row in the view: deleting B from A, B, C gives index 1, removed
            // from both lists. The model list has to still contain it.
            Address deletingAddress = (Address) baseSubscriber.getData();
            int index = getModel().getAddressList().indexOf(deletingAddress);
            getModel().getAddressList().remove(index);
            getView().removeAddressFromRecyclerView(index);
            getView().resetViews();
        } else if (o instanceof SetAsDefaultResponse) {
            // The subscriber data is the row position passed to setMarkAsDefaultInServer.
            getView().setAsDefault((int) baseSubscriber.getData());
        }
        getView().dismissLoadingDialog();
    }

    @Override
    public AddAddressesContract.Model getModel() {
        return mModel;
    }

    @Override
    public void viewCreated() {
        // The RecyclerView and adapter are set up first so that a fast response has a list to
        // fill.
        getView().initRecyclerView();
        User user = getModel().getUserInfo();
        // Without a stored user no request is made and a login prompt is shown instead.
        if (user != null) {
            getModel().getAddressListFromServer(user.getId());
            // The predicate stays true only while no answer has arrived.
            showLoadingDialogWithDelay(b -> !dataReceived);
        } else
            getView().showLoginDialogMessage();
    }

    @Override
    public void onDestroy() {
        getModel().cancelDispose();
    }

    @Override
    public void onClickAddButton() {
        // A null address asks for an empty form to add a new one, whereas onEditClicked passes the
        // existing address.
        getView().goToAddAddressFragment(null);
    }

    @Override
    public void onEditClicked(int position) {
        getView().goToAddAddressFragment(getModel().getAddressList().get(position));
    }

    @Override
    public void oRemoveClicked(int position) {
        getView().showRemoveDialog(position);
    }

    @Override
    public void onPositiveRemoveClicked(int position) {
        getView().showLoadingDialog(R.string.removing);
        // The Address object itself is sent, so onDataReceived can find it again with indexOf.
        getModel().removeAddressFromServer(getModel().getAddressList().get(position));
    }

    @Override
    public void onItemClicked(int position) {
        getView().showLoadingDialog(R.string.loading);
        final Address address = getModel().getAddressList().get(position);
        // Sends the address id and the row position; the position comes back with the
        // SetAsDefaultResponse.
        getModel().setMarkAsDefaultInServer(address.getId(), position);
    }

    @Override
    public void onBackButtonClicked() {
        getView().popBackStack();
    }

    @Override
    public void onMapClicked(int position) {
        Address address = getModel().getAddressList().get(position);
        // Always builds a Google Maps LatLng; the view converts it for its own map type.
        LatLng latLng = new LatLng(address.getLat(), address.getLng());
        getView().showLocationDialog(latLng);
    }

    @Override
    public void WebApiAddressSuccessFulResult(AddressListResponse addressListResponse) {
        // Keep the model's list in sync with the view so item clicks can look addresses up
        dataReceived = true;
        getModel().setAddressList(addressListResponse.getData());
        getView().fillAddressList(getModel().getAddressList());
        getView().resetViews();
        getView().dismissLoadingDialog();
    }
}
