/*
 * Drives the basket address list by turning the fragment's clicks into model calls and server
 * responses into view updates. viewCreated loads the first page for the signed-in user and the
 * first place. onDataReceived then branches on the response type to fill the list, drop a deleted
 * row, or finish a selection. Picking an address marks it default on the server, then posts it as
 * a sticky EventBusAddressSelect and leaves the screen. After an add-address event, the first
 * address of the next loaded list is selected instead and is posted in onDestroy.
 */
package com.zalvitro.fragment.address.basket;

import com.google.android.gms.maps.model.LatLng;
import com.zalvitro.R;
import com.zalvitro.base.BaseSubscriber;
import com.zalvitro.base.CustomMasterFragmentPresenter;
import com.zalvitro.model.Place;
import com.zalvitro.model.User;
import com.zalvitro.model.address.Address;
import com.zalvitro.model.address.DeleteAddressResponse;
import com.zalvitro.model.address.SetAsDefaultResponse;
import com.zalvitro.model.eventbus.EventBusAddAddress;
import com.zalvitro.model.webapiresponse.basket.BasketAddressListResponse;
import com.zalvitro.model.webapiresponse.eventbus.EventBusAddressSelect;

import io.reactivex.Observable;

import org.greenrobot.eventbus.EventBus;

class BasketAddressPresenter extends CustomMasterFragmentPresenter implements BasketAddressContract.Presenter, BasketAddressContract.ModelPresenter {
    private BasketAddressContract.View mView;
    private BasketAddressContract.Model mModel;
    /**
     * Set by any response and never reset, and the delayed loading dialog is shown only while it
     * is still false.
     */
    private boolean dataReceived = false;

    BasketAddressPresenter(BasketAddressContract.View view) {
        mView = view;
        mModel = new BasketAddressModel(this);
    }

    @Override
    public BasketAddressContract.View getView() {
        return mView;
    }

    @Override
    public BasketAddressContract.Model getModel() {
        return mModel;
    }

    @Override
    public void onDataReceived(BaseSubscriber basesubscriber, Object object) {
        dataReceived = true;
        if (object instanceof BasketAddressListResponse) {
            // With id 42 from the arguments, the address whose id is 42 gets its default flag set
            // and the others keep what the server sent. blockingGet runs this at once on the
            // current thread.
            if (getModel().getSelectedAddressIntent()!=0) {
                getModel().setAddressList(Observable.fromIterable(((BasketAddressListResponse)object).data)
                        .map(addr-> {
                            if (addr.getId()==getModel().getSelectedAddressIntent())
                                addr.setIsDefault(true);
                            return addr;
                        })
                        .toList()
                        .blockingGet());
            } else {
                getModel().setAddressList(((BasketAddressListResponse) object).data);
            }
            // An empty list leaves the selection as it was.
            if(getModel().isLastAsDefault() && getModel().getAddressList().size()>0)
                mModel.setSelectedAddress(getModel().getAddressList().get(0));
            getView().fillAddressList(getModel().getAddressList());
            getView().resetViews();
        } else if (object instanceof DeleteAddressResponse) {
            Address address = (Address) basesubscriber.getData();
            // This index is also the row in the fragment's list, since that list is a copy of this
            // one in the same order and both lose the same index on delete.
            int index = getModel().getAddressList().indexOf(address);
            getModel().getAddressList().remove(index);
            getView().removeAddressFromRecyclerView(index);
            getView().resetViews();
        } else if (object instanceof SetAsDefaultResponse) {
            // The subscriber data is read as the row position of the chosen address.
            getView().setAsDefault((Integer) basesubscriber.getData());
            EventBus.getDefault().postSticky(new EventBusAddressSelect(getModel().getSelectedAddress()));
            getView().popBackStack();
        }
        // The loading dialog is closed for every response type.
        getView().dismissLoadingDialog();
    }

    @Override
    public void viewCreated() {
        getView().initRecyclerView(true);
        User user = getModel().getUserInfo();
        Place place = getModel().getPlaceBL().getFirstPlace();
        if (user!=null){
            // Asks for page 1 with 10 addresses, the first place's sector id truncated to an int,
            // and no fifth filter.
            getModel().getAddressListFromServer(user.getId(), 1, 10, place.getSectorId().intValue(), null, place.getStoreId());
            showLoadingDialogWithDelay(data -> dataReceived==false);
        } else {
            getView().showLoginDialogMessage();
        }
    }

    @Override
    public void onDestroy() {
        getModel().cancelDispose();
        // Only the add-address flow posts here. A click clears lastAsDefault, and its choice is
        // posted when the default response arrives.
        if(mModel.getSelectedAddress()!=null && mModel.isLastAsDefault()) {
            EventBus.getDefault().postSticky(new EventBusAddressSelect(getModel().getSelectedAddress()));
        }
    }

    @Override
    public void onClickAddButton() {
        getView().goToAddAddressFragment(new Address());
        getModel().setClickAdd(true);
    }

    @Override
    public void onEditClicked(int index) {
        Address address = getModel().getAddressList().get(index);
        getView().goToAddAddressFragment(address);
    }

    @Override
    public void oRemoveClicked(int index) {
        getView().showRemoveDialog(index);
    }

    @Override
    public void setAddressSelectedFromIntent(int addressId) {
        mModel.setSelectedAddressIntent(addressId);
    }

    @Override
    public void onReceiveEventAddAddress(EventBusAddAddress event) {
        // The sticky event is removed so it is handled once, and the argument id is reset so the
        // next list is not marked from it.
        EventBus.getDefault().removeStickyEvent(event);
        mModel.setSelectedAddressIntent(0);
        mModel.setLastAsDefault(true);
    }

    @Override
    public void onPositiveRemoveClicked(int index) {
        getView().showLoadingDialog(R.string.removing);
        Address selectedItem = getModel().getAddressList().get(index);
        getModel().removeAddressFromServer(selectedItem);
    }

    @Override
    public void onItemClicked(int index) {
        getView().showLoadingDialog(R.string.loading);
        Address item = getModel().getAddressList().get(index);
        getModel().setSelectedAddress(item);
        mModel.setLastAsDefault(false);
        getModel().setMarkAsDefaultInServer(item.getId(), index);
    }

    @Override
    public void onBackButtonClicked() {
        getView().popBackStack();
    }

    @Override
    public void onMapClicked(int index) {
        Address address = getModel().getAddressList().get(index);
        getView().showLocationDialog(new LatLng(address.getLat(), address.getLng()));
    }


    @Override
    public void onClickBack() {
        getView().popBackStack();
    }

}
