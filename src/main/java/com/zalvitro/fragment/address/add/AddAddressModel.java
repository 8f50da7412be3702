/*
 * Backs the add-address screen by keeping in memory the address being edited, a name, a parent
 * name and a change-shopping flag, and by starting the server calls the presenter asks for. Each
 * call builds a fresh connection object and attaches an anonymous listener that forwards the
 * outcome. For the store lookup and the cart change, the returned Disposable is handed to
 * addDispose. Store lookup results go to the Presenter, while address submission and cart changes
 * go to the ModelPresenter. Setting a default address goes through the inherited callApi on the
 * long-lived addressConnection, which getConnection also returns.
 */
package com.zalvitro.fragment.address.add;

import com.zalvitro.base.CustomMasterFragmentModel;
import com.zalvitro.base.CustomMasterRetrofitConnection;
import com.zalvitro.base.MasterApplication;
import com.zalvitro.connection.AddAddressConnection;
import com.zalvitro.connection.GetStoreBySectorIdConnection;
import com.zalvitro.connection.address.AddressConnection;
import com.zalvitro.connection.basket.ChangeShoppingCartStoreConnection;
import com.zalvitro.core.Constants;
import com.zalvitro.interfaces.CustomMasterPresenter;
import com.zalvitro.interfaces.webservice.WebApiAddAddressInterface;
import com.zalvitro.interfaces.webservice.WebApiGetStoreIdInterface;
import com.zalvitro.interfaces.webservice.basket.WebApiChangeShoppingCartStoreInterface;
import com.zalvitro.model.Place;
import com.zalvitro.model.PlaceNew;
import com.zalvitro.model.address.Address;
import com.zalvitro.model.webapiresponse.address.AddAddressResponse2;
import com.zalvitro.repository.place.PlaceBL;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

class AddAddressModel extends CustomMasterFragmentModel implements AddAddressContract.Model {

    /**
     * Created once per model and shared by getConnection and setMarkAsDefaultInServer; the other
     * calls make their own connections.
     */
    private final AddressConnection addressConnection;

    private String mParentName;
    private String nameDefault = "";
    private boolean showDialogChangeShopping;
    /**
     * Receives the store lookup results, and is what getPresenter returns.
     */
    private final AddAddressContract.Presenter mPresenter;
    /**
     * Receives the add-address and cart-change outcomes.
     */
    private AddAddressContract.ModelPresenter mModelPresenter;
    private Address address;

    /**
     * Starts with a new Address, so getAddress returns non-null until setAddress is given null.
     */
    AddAddressModel(AddAddressContract.ModelPresenter modelPresenter, AddAddressContract.Presenter presenter) {
        addressConnection = new AddressConnection();
        address = new Address();
        this.mPresenter = presenter;
        this.mModelPresenter = modelPresenter;
    }

    @Override
    public void submitNewAddress(Long customerID, String address, Long sectorId, Integer storeId, Address addressModel) {

        AddAddressConnection addAddressConnection = new AddAddressConnection();

        addAddressConnection.setWebApiListener(new WebApiAddAddressInterface() {

            @Override
            public void dataReceive(AddAddressResponse2 successResult) {
                mModelPresenter.WebApiSubSuccessFulResult(successResult);
            }

            @Override
            public void changeStore(AddAddressResponse2 baseModel) {
                mModelPresenter.WebApiAddAddressShowDialog(baseModel);
            }

            @Override
            public void errorInWebservice(String errorMessage) {
                mModelPresenter.WebApiAddAddressErrorHappened(errorMessage);
            }
        });

        addAddressConnection.addAddress(customerID, address, sectorId, storeId, addressModel);
    }

    @Override
    public void getStoreBySectorFromServer(Long customerID, Long sectorId, double lat, double lng, String address, Place place, boolean isFromList) {
        GetStoreBySectorIdConnection getStoreBySectorIdConnection = new GetStoreBySectorIdConnection();

        getStoreBySectorIdConnection.setWebApiListener(new WebApiGetStoreIdInterface() {
            @Override
            public void dataReceive(List<Place> resultItem) {
                // Sets the global Constants.userID only on success; after a successful lookup for
                // customer 42 it reads 42, and after an error it keeps its previous value.
                Constants.userID = customerID;
                mPresenter.WebApiStoreIdSuccessfulResult(resultItem, isFromList);
            }

            @Override
            public void errorInWebservice(String errorMessage) {
                mPresenter.WebApiStoreIdErrorHappened(errorMessage);
            }

            @Override
            public void removeBasket(String message, List<Place> places) {

            }
        });

        // Handed to addDispose, like the cart-change subscription.
        Disposable basketDisposable = getStoreBySectorIdConnection.getStoreBySectorId(customerID, sectorId, lat, lng, address, place);
        addDispose(basketDisposable);
    }

    @Override
    public void setSendCurrentLocation(boolean b) {
        // Written to the application singleton, so the flag outlives this model.
        MasterApplication.getInstance().setSendCurrentLocation(b);
    }

    @Override
    public void setAddress(Address address) {
        this.address = address;
    }

    @Override
    public Address getAddress() {
        return this.address;
    }

    @Override
    public void setParentName(String name) {
        mParentName = name;
    }

    @Override
    public String getParentName() {
        return this.mParentName;
    }

    @Override
    public String getName() {
        return this.nameDefault;
    }

    @Override
    public void setName(String s) {
        this.nameDefault = s;
    }

    @Override
    public CustomMasterRetrofitConnection getConnection() {
        return this.addressConnection;
    }

    @Override
    public CustomMasterPresenter getPresenter() {
        return this.mPresenter;
    }

    @Override
    public void setMarkAsDefaultInServer(long addressID, int isDefault) {
        // Unlike the other calls, no listener is attached here; the request goes through the
        // inherited callApi.
        callApi(addressConnection.setDefaultAddress(addressID, isDefault));
    }

    @Override
    public void changeShopping(Long userID, String token, Long sectorPartId, double lat, double lng) {

        ChangeShoppingCartStoreConnection changeShoppingCartStoreConnection = new ChangeShoppingCartStoreConnection();
        changeShoppingCartStoreConnection.setWebApiListener(new WebApiChangeShoppingCartStoreInterface() {
            @Override
            public void changeShoppingDone(List<PlaceNew> resultItem, String storeType) {
                // The server returns PlaceNew items, which are converted so the presenter gets the
                // same Place type as from a store lookup.
                List<Place> result = map(resultItem);
                mModelPresenter.WebApiChangeCardSuccessFulResult(result, storeType);
            }

            @Override
            public void errorInWebservice(String errorMessage) {
                mModelPresenter.WebApiChangeShoppingErrorHappened(errorMessage);
            }
        });

        // The request Place combines the given coordinates and sector part with store data already
        // cached in PlaceBL: the store type id from the first place, and the store type, sector
        // name and store id from the place info.
        Place place = new Place();
        place.setLat(lat);
        place.setLng(lng);
        place.setSectorPartId(sectorPartId);
        // Needs PlaceBL to hold a first place and place info beforehand; if either getter returns
        // null, a NullPointerException is thrown here before any request is sent.
        place.setStoreTypeId(PlaceBL.getInstance().getFirstPlace().getStoreTypeId());
        place.setStoreType(PlaceBL.getInstance().getPlaceInfo().getStoreType());
        place.setSectorName(PlaceBL.getInstance().getPlaceInfo().getSectorName());
        place.setStoreId(PlaceBL.getInstance().getPlaceInfo().getStoreId());

        Disposable changeShoppingDisposable = changeShoppingCartStoreConnection.ChangeShoppingCartStore(userID, token, sectorPartId, lat, lng, place);
        addDispose(changeShoppingDisposable);
    }

    @Override
    public void setShowDialogChangeShopping(boolean b) {
        showDialogChangeShopping = b;
    }

    @Override
    public boolean getShowDialogChangeShopping() {
        return showDialogChangeShopping;
    }

    /**
     * Copies fourteen fields one by one into new Place objects, keeping order and size: two inputs
     * give two outputs, an empty list gives an empty list, and a null list throws in the loop. Any
     * Place field not copied here keeps its default.
     */
    public List<Place> map(List<PlaceNew> placeNews) {
        List<Place> places = new ArrayList<>();
        for (PlaceNew placeNew : placeNews) {
            Place place = new Place();
            place.setCityId(placeNew.getCityId());
            place.setCityName(placeNew.getCityName());
            place.setCustomerId(placeNew.getCustomerId());
            place.setDescription(placeNew.getDescription());
            place.setImageUrl(placeNew.getImageUrl());
            place.setLat(placeNew.getLat());
            place.setLng(placeNew.getLng());
            place.setSectorId(placeNew.getSectorId());
            place.setSectorName(placeNew.getSectorName());
            place.setSectorPartId(placeNew.getSectorPartId());
            place.setSectorPartName(placeNew.getSectorPartName());
            place.setStoreId(placeNew.getStoreId());
            place.setStoreType(placeNew.getStoreType());
            place.setStoreTypeId(placeNew.getStoreTypeId());
            places.add(place);
        }

        return places;
    }
}
