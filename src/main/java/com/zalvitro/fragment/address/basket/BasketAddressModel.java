/*
 * Keeps the basket address screen's state and starts its three server calls: loading a page of
 * addresses, deleting one, and marking one as default. Each call builds a request from one
 * AddressConnection and passes it to callApi from the base class, which gets this connection and
 * the presenter through getConnection and getPresenter. The presenter handles the responses in
 * onDataReceived, and the remaining members are plain storage that the presenter reads and writes.
 */
package com.zalvitro.fragment.address.basket;

import com.zalvitro.base.CustomMasterFragmentModel;
import com.zalvitro.base.CustomMasterRetrofitConnection;
import com.zalvitro.connection.address.AddressConnection;
import com.zalvitro.interfaces.CustomMasterPresenter;
import com.zalvitro.interfaces.WebApiErrorInterface;
import com.zalvitro.model.address.Address;

import java.util.List;

class BasketAddressModel extends CustomMasterFragmentModel implements BasketAddressContract.Model {
    private BasketAddressContract.Presenter mPresenter;
    private final AddressConnection<WebApiErrorInterface> addressConnection;
    /**
     * Null until the first list response is stored.
     */
    private List<Address> addressList;
    private Address selectedAddress;
    /**
     * Address id from the fragment arguments. 0 means none, and the presenter sets it back to 0
     * after an add-address event.
     */
    private int addressId;
    private boolean isClickAdd;
    /**
     * Set by the add-address event and cleared when the user picks an address. While it is set,
     * the first address of a loaded list becomes selected.
     */
    private boolean lastAsDefault;

    BasketAddressModel(BasketAddressContract.Presenter presenter) {
        mPresenter = presenter;
        addressConnection = new AddressConnection<>();
    }

    @Override
    public void getAddressListFromServer(Long userId, int pageNumber, int pageSize, long sectorId, Long townId, long storeCode) {
        callApi(addressConnection.getAll(userId, pageNumber, pageSize, sectorId, townId, storeCode));
    }

    @Override
    public List<Address> getAddressList() {
        return addressList;
    }

    @Override
    public void setAddressList(List<Address> addressList) {
        this.addressList = addressList;
    }

    @Override
    public void removeAddressFromServer(Address selectedItem) {
        callApi(addressConnection.delete(selectedItem));
    }

    @Override
    public void setMarkAsDefaultInServer(int addressId, int position) {
        callApi(addressConnection.setDefaultAddress(addressId, position));
    }

    @Override
    public CustomMasterRetrofitConnection getConnection() {
        return addressConnection;
    }

    @Override
    public CustomMasterPresenter getPresenter() {
        return mPresenter;
    }

    @Override
    public Address getSelectedAddress() {
        return selectedAddress;
    }

    @Override
    public void setSelectedAddress(Address selectedAddress) {
        this.selectedAddress = selectedAddress;
    }

    @Override
    public int getSelectedAddressIntent() {
        return addressId;
    }

    @Override
    public void setSelectedAddressIntent(int addressId) {
        this.addressId = addressId;
    }

    @Override
    public boolean isClickAdd() {
        return isClickAdd;
    }

    @Override
    public void setClickAdd(boolean clickAdd) {
        isClickAdd = clickAdd;
    }

    @Override
    public boolean isLastAsDefault() {
        return lastAsDefault;
    }

    @Override
    public void setLastAsDefault(boolean lastAsDefault) {
        this.lastAsDefault = lastAsDefault;
    }

}
