/*
 * Provides the data side of the address screen: it keeps the fetched address list and starts the
 * network requests for listing, deleting and marking addresses as default, for looking up stores
 * by sector, and for changing the cart's store. Address requests all go through the one
 * addressConnection and are handed to callApi from the base class; getConnection and getPresenter
 * expose that connection and the presenter. Store and cart requests each build a new connection
 * whose anonymous listener calls presenter methods directly. Each of these subscriptions is
 * registered with addDispose, so the presenter's onDestroy can cancel them through cancelDispose.
 */
package com.zalvitro.fragment.address.main;

import com.zalvitro.base.CustomMasterFragmentModel;
import com.zalvitro.base.CustomMasterRetrofitConnection;
import com.zalvitro.base.MasterApplication;
import com.zalvitro.connection.GetStoreBySectorIdConnection;
import com.zalvitro.connection.address.AddressConnection;
import com.zalvitro.connection.basket.ChangeShoppingCartStoreConnection;
import com.zalvitro.core.Constants;
import com.zalvitro.interfaces.CustomMasterPresenter;
import com.zalvitro.interfaces.WebApiErrorInterface;
import com.zalvitro.interfaces.webservice.WebApiGetStoreIdInterface;
import com.zalvitro.interfaces.webservice.basket.WebApiChangeShoppingCartStoreInterface;
import com.zalvitro.model.Place;
import com.zalvitro.model.PlaceNew;
import com.zalvitro.model.address.Address;

import java.util.ArrayList;
import java.util.List;

class MainAddressModel extends CustomMasterFragmentModel implements MainAddressContract.Model {
    /**
     * One connection is reused for every address request and is also what getConnection returns.
     */
    private final AddressConnection<WebApiErrorInterface> addressConnection = new AddressConnection<>();
    /**
     * Null until the presenter stores a list response here; the presenter then edits this same
     * list in place when an address is deleted.
     */
    private List<Address> addressList;
    private MainAddressContract.Presenter mPresenter;

    /**
     * Copies each PlaceNew into a new Place field by field, keeping order and count, so two inputs
     * give two outputs in the same order. A null input list throws when the loop starts.
     */
    public List<Place> map(List<PlaceNew> placeList) {
        List<Place> placeNewList = new ArrayList<>();
        for (PlaceNew p : placeList) {
            Place place = new Place();
            place.setCityId(p.getCityId());
            place.setCityName(p.getCityName());
            place.setCustomerId(p.getCustomerId());
            place.setDescription(p.getDescription());
            place.setImageUrl(p.getImageUrl());
            place.setLat(p.getLat());
            place.setLng(p.getLng());
            place.setSectorId(p.getSectorId());
            place.setSectorName(p.getSectorName());
            place.setSectorPartId(p.getSectorPartId());
            place.setSectorPartName(p.getSectorPartName());
            place.setStoreId(p.getStoreId());
            place.setStoreType(p.getStoreType());
            place.setStoreTypeId(p.getStoreTypeId());
            placeNewList.add(place);
        }
        return placeNewList;
    }

    MainAddressModel(MainAddressContract.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public void changeShopping(Long customerId, String appID, Long sectorPartID, double lat, double lon) {
        // A new connection is made per call, so each request gets its own listener bound to this
        // call's presenter callbacks.
        ChangeShoppingCartStoreConnection<WebApiChangeShoppingCartStoreInterface> changeShoppingCartStoreConnection = new ChangeShoppingCartStoreConnection<>();
        changeShoppingCartStoreConnection.setWebApiListener(new WebApiChangeShoppingCartStoreInterface() {
            @Override
            public void changeShoppingDone(List<PlaceNew> placeList, String message) {
                // The server's PlaceNew list is converted to Place objects before the presenter
                // sees it.
                mPresenter.WebApiChangeCardSuccessFulResult(map(placeList), message);
            }

            @Override
            public void errorInWebservice(String errorString) {
                mPresenter.WebApiChangeShoppingErrorHappened(errorString);
            }
        });
        String isoCode = null;
        // The subscription is registered so that cancelDispose can stop it if the screen is
        // destroyed before the reply arrives.
        addDispose(changeShoppingCartStoreConnection.ChangeShoppingCartStore(customerId, appID, sectorPartID, lat, lon, isoCode));
    }

    @Override
    public void setSendCurrentLocation(boolean sendCurrentLocation) {
        // The flag is stored on the application singleton, so it outlives this screen.
        MasterApplication.getInstance().setSendCurrentLocation(sendCurrentLocation);
    }

    @Override
    public void getStoreBySectorFromServer(final Long customerId, final Long sectorID, final double Lat, final double Lon, String AppID, Place place) {
        GetStoreBySectorIdConnection<WebApiGetStoreIdInterface> getStoreIdConnection = new GetStoreBySectorIdConnection<>();

        getStoreIdConnection.setWebApiListener(new WebApiGetStoreIdInterface() {

            @Override
            public void removeBasket(String sectorName, List<Place> data) {

                // The sector id and coordinates captured from this call are passed back, so the
                // presenter can follow up with a cart change at the same location.
                mPresenter.WebApiRemoveBasketSuccessFulResult(sectorName, data, sectorID, Lat, Lon);
            }

            @Override
            public void dataReceive(List<Place> data) {
                // The global user id is updated only when store data arrives; customerId can be
                // null when no user is logged in.
                Constants.userID = customerId;
                mPresenter.WebApiStoreIdSuccessfulResult(data);
            }

            @Override
            public void errorInWebservice(String errorString) {
                mPresenter.WebApiStoreIdErrorHappened(errorString);
            }
        });
        addDispose(getStoreIdConnection.getStoreBySectorId(customerId, sectorID, Lat, Lon, AppID, place));
    }

    @Override
    public void getAddressListFromServer(Long userId) {
        // The list request shares addressConnection with delete and set-default, so all three
        // reach the presenter through the same base-class path.
        callApi(addressConnection.getAll(userId));
    }

    @Override
    public void setAddressList(List<Address> addressList) {
        this.addressList = addressList;
    }

    @Override
    public List<Address> getAddressList() {
        return addressList;
    }

    @Override
    public void removeAddressFromServer(Address address) {
        callApi(addressConnection.delete(address));
    }

    @Override
    public void setMarkAsDefaultInServer(int AddressID, int position) {
        callApi(addressConnection.setDefaultAddress(AddressID, position));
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
