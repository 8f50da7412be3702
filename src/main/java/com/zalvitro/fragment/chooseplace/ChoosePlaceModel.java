/*
 * Runs the server requests for the place-choosing screen and passes their results to the
 * ModelPresenter it was built with. Each request method builds a connection, registers an
 * anonymous listener that turns the connection's callbacks into ModelPresenter calls, and hands
 * the returned Disposable to addDispose from MasterFragmentModel, where cancelDispose can act on
 * it. Besides requests, it holds the chosen city and sector part and a waiting flag for the
 * presenter. Successful store lookups also set the global Constants.userID, and one of them saves
 * the store type id in shared preferences.
 */
package com.zalvitro.fragment.chooseplace;

import com.zalvitro.base.MasterApplication;
import com.zalvitro.base.MasterFragmentModel;
import com.zalvitro.connection.GetStoreBySectorIdConnection;
import com.zalvitro.connection.GetStoreConnectionNew;
import com.zalvitro.connection.SliderConnection;
import com.zalvitro.connection.StoreTypesConnection;
import com.zalvitro.connection.basket.ChangeShoppingCartStoreConnection;
import com.zalvitro.connection.city.CityConnection;
import com.zalvitro.connection.city.SectorPartConnection;
import com.zalvitro.core.Constants;
import com.zalvitro.interfaces.webservice.WebApiCityInterface;
import com.zalvitro.interfaces.webservice.WebApiGetStoreIdInterface;
import com.zalvitro.interfaces.webservice.WebApiGetStoreInterface;
import com.zalvitro.interfaces.webservice.WebApiSliderInterface;
import com.zalvitro.interfaces.webservice.WebApiStoreTypesInterface;
import com.zalvitro.interfaces.webservice.basket.WebApiChangeShoppingCartStoreInterface;
import com.zalvitro.model.City;
import com.zalvitro.model.Place;
import com.zalvitro.model.PlaceNew;
import com.zalvitro.model.webapiresponse.StoreTypesRespons;
import com.zalvitro.model.wishlist.Place2;
import com.zalvitro.utility.preference.SharedPreferenceManagerProvider;
import com.zalvitro.utility.preference.SharedPreferencesConstants;

import java.util.ArrayList;
import java.util.List;

class ChoosePlaceModel extends MasterFragmentModel implements ChoosePlaceContract.Model {

    /**
     * Target of the listeners' callbacks; set once in the constructor and never replaced.
     */
    private ChoosePlaceContract.ModelPresenter mModelPresenter;

    /**
     * Selected city and sector part, stored and returned as given; null until their setters are
     * called.
     */
    private City mCity;

    private City mPartSector;

    /**
     * Only stored and returned here; nothing in this class acts on it.
     */
    private boolean isWaitingFor = false;

    ChoosePlaceModel(ChoosePlaceContract.ModelPresenter mModelPresenter) {
        this.mModelPresenter = mModelPresenter;
    }

    @Override
    public void getCityFromServer(String search) {

        final CityConnection cityConnection = new CityConnection();
        cityConnection.setWebApiListener(new WebApiCityInterface() {
            @Override
            public void dataReceive(List<City> data) {
                mModelPresenter.WebApiCityListSuccessfulResult(data);
            }

            @Override
            public void errorInWebservice(String message) {
                mModelPresenter.WebApiCityListErrorHappened(message);
            }
        });

        // The Disposable from getCityList goes to addDispose, which keeps it within reach of
        // cancelDispose.
        addDispose(cityConnection.getCityList(search));
    }

    @Override
    public void getSectorFromServer(long idCity, String search) {

        final SectorPartConnection partConnection = new SectorPartConnection();
        partConnection.setWebApiListener(new WebApiCityInterface() {
            @Override
            public void dataReceive(List<City> data) {
                // Sector parts arrive as City objects and reach the presenter through its
                // sector-part callback, not the city one.
                mModelPresenter.WebApiSectorPartListSuccessfulResult(data);
            }

            @Override
            public void errorInWebservice(String message) {
                mModelPresenter.WebApiSectorPartListErrorHappened(message);
            }
        });
        // Same pattern as the city lookup, with the city id scoping the search.
        addDispose(partConnection.getCityList(idCity, search));
    }

    @Override
    public void getStoreFromServer(Place2 place) {
        // A new connection and listener are built on each call, so overlapping calls report
        // separately.
        final GetStoreConnectionNew getStoreConnection = new GetStoreConnectionNew();
        getStoreConnection.setWebApiListener(new WebApiGetStoreInterface() {
            @Override
            public void dataReceive(List<PlaceNew> data) {
                // Only the first entry is read, so the list must hold at least one; its customer
                // id goes to the global Constants.userID and its store type id to shared
                // preferences before the presenter is told.
                Constants.userID = data.get(0).getCustomerId();
                new SharedPreferenceManagerProvider()
                        .provideSharedPreferences()
                        .setIntValue(SharedPreferencesConstants.storeTypeId, data.get(0).getStoreTypeId());
                // Results are converted with the presenter's map, not the one in this class.
                mModelPresenter.WebApiStoreIdSuccessfulResult(mModelPresenter.map(data));
            }

            @Override
            public void errorInWebservice(String message) {
                mModelPresenter.WebApiStoreIdErrorHappened(message);
            }

            @Override
            public void removeBasket(String message, List<PlaceNew> data) {
                // The first entry, which must exist, supplies the sector part id and coordinates
                // sent along with the message and the converted list.
                mModelPresenter.WebApiRemoveBasketSuccessFulResult(message, mModelPresenter.map(data), data.get(0).getSectorPartId(), data.get(0).getLat(), data.get(0).getLng());
            }
        });
        addDispose(getStoreConnection.getStore(place));
    }

    @Override
    public void getStoreBySectorFromServer(Long customerId, Long sectorPartId, double lat, double lng, String storeTypeId, Place place) {
        final GetStoreBySectorIdConnection getStoreConnection = new GetStoreBySectorIdConnection();
        getStoreConnection.setWebApiListener(new WebApiGetStoreIdInterface() {
            @Override
            public void dataReceive(List<Place> data) {
                // Here userID is set from the request's own customerId argument, and the Place
                // list is forwarded without conversion.
                Constants.userID = customerId;
                mModelPresenter.WebApiStoreIdSuccessfulResult(data);
            }

            @Override
            public void errorInWebservice(String message) {
                mModelPresenter.WebApiStoreIdErrorHappened(message);
            }

            @Override
            public void removeBasket(String message, List<Place> data) {
                // Unlike getStoreFromServer, the sector part id and coordinates sent back are the
                // ones this request was made with, captured from the method's parameters.
                mModelPresenter.WebApiRemoveBasketSuccessFulResult(message, data, sectorPartId, lat, lng);
            }
        });
        addDispose(getStoreConnection.getStoreBySectorId(customerId, sectorPartId, lat, lng, storeTypeId, place));
    }

    @Override
    public void WebApiGetStoreTypes(Long customerId, double lat, double lng) {
        final StoreTypesConnection typesConnection = new StoreTypesConnection();
        typesConnection.setWebApiListener(new WebApiStoreTypesInterface() {
            @Override
            public void dataReceive(StoreTypesRespons data) {
            }

            @Override
            public void errorInWebservice(String message) {
                mModelPresenter.WebApiSliderErrorHappened(message);
            }
        });
        addDispose(typesConnection.getStoreTypes(customerId, lat, lng));
    }

    @Override
    public void getSlider(int Device, String widthPixels, int type) {
        final SliderConnection connection = new SliderConnection();
        connection.setWebApiListener(new WebApiSliderInterface() {
            @Override
            public void dataReceive(List<String> data) {
                mModelPresenter.WebApiSliderSuccessFulResult(data);
            }

            @Override
            public void errorInWebservice(String message) {
                mModelPresenter.WebApiSliderErrorHappened(message);
            }
        });
        addDispose(connection.getSlider(Device, widthPixels));
    }

    @Override
    public void setPartSector(City partSector) {
        this.mPartSector = partSector;
    }

    @Override
    public void setCity(City city) {
        this.mCity = city;
    }

    @Override
    public City getCity() {
        return mCity;
    }

    @Override
    public City getPartSector() {
        return mPartSector;
    }

    @Override
    public void changeShopping(Long customerId, String shoppingCartToken, Long storeId, double lat, double lng) {
        ChangeShoppingCartStoreConnection connection = new ChangeShoppingCartStoreConnection();
        connection.setWebApiListener(new WebApiChangeShoppingCartStoreInterface() {
            @Override
            public void changeShoppingDone(List<PlaceNew> data, String storeTypeName) {
                // Here this class's own map converts the data, and the store type name is
                // forwarded in the message position.
                mModelPresenter.WebApiChangeCardSuccessFulResult(map(data), storeTypeName);
            }

            @Override
            public void errorInWebservice(String message) {
                mModelPresenter.WebApiChangeShoppingErrorHappened(message);
            }
        });
        addDispose(connection.ChangeShoppingCartStore(customerId, shoppingCartToken, storeId, lat, lng, null));
    }

    @Override
    public void setSendCurrentLocation(boolean sendCurrentLocation) {
        // The flag lives on the application singleton, so it outlasts this model and its screen.
        MasterApplication.getInstance().setSendCurrentLocation(sendCurrentLocation);
    }

    @Override
    public boolean isWaitingFor() {
        return isWaitingFor;
    }

    @Override
    public void setWaitingFor(boolean waitingFor) {
        this.isWaitingFor = waitingFor;
    }

    /**
     * Copies fourteen properties from each PlaceNew into a new Place, keeping list order: three
     * entries give three places, an empty list gives an empty list, and a null list throws
     * NullPointerException at the loop.
     */
    public List<Place> map(List<PlaceNew> placeNewList) {
        List<Place> places = new ArrayList<>();
        for (PlaceNew p : placeNewList) {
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
            places.add(place);
        }
        return places;
    }
}
