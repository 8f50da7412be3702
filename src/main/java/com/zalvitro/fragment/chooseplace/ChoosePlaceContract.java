/*
 * Declares the four interfaces that split the place-choosing screen: View is what the presenter
 * calls to update the screen, Presenter takes user and lifecycle events, Model runs server
 * requests and holds the chosen city and sector part, and ModelPresenter receives the model's
 * request results. Model also exposes addDispose and cancelDispose for tracking its requests.
 * Coordinates come in two LatLng types, the Mapbox one for onCedarLocationPicked and the Google
 * Maps one elsewhere, so callers must convert between them.
 */
package com.zalvitro.fragment.chooseplace;

import com.mapbox.mapboxsdk.geometry.LatLng;
import com.zalvitro.customview.CustomViewFlipper;
import com.zalvitro.interfaces.MasterFragmentInterface;
import com.zalvitro.model.City;
import com.zalvitro.model.Place;
import com.zalvitro.model.PlaceNew;
import com.zalvitro.model.StoreTypeData;
import com.zalvitro.model.User;
import com.zalvitro.model.wishlist.Place2;
import com.zalvitro.repository.place.PlaceBL;
import com.zalvitro.utility.UserLocationHelper;
import com.rd.PageIndicatorView;

import io.reactivex.disposables.Disposable;

import java.util.List;

class ChoosePlaceContract {

    interface View extends MasterFragmentInterface {

        void addCityList(List<City> cities);

        void addSectorList(List<City> sectors);

        void showDialogCityChooser();

        void showDialogSectorChooser();

        void setCityName(String cityName);

        void setSectorWrapperVisibility(int visibility);

        void setPartSectorName(String sectorName);

        /**
         * Uses the Google Maps LatLng, unlike the Mapbox LatLng imported at the top of the file.
         */
        void initLocation(com.google.android.gms.maps.model.LatLng latLng);

        void showProgressDialogChooser(int resID);

        void showMapActivity(com.google.android.gms.maps.model.LatLng latLng);

        void showActivityMain();

        void initSectorPartAdapter();

        void disableOkButton();

        void showDialogChangeShopping(String title);

        CustomViewFlipper getSlider();

        PageIndicatorView getPageIndicatorView();

        /**
         * Its customer id, coordinates and Place match the arguments of the presenter's
         * onPositiveDialog and onClickNegativeDialog.
         */
        void showDialogChangeBasket(String storeTypeName, Long customerId, double lat, double lng, Place place);

        void showDialogTypeStores(List<Place> places);

        /**
         * Redeclared from MasterFragmentInterface; the override adds no contract of its own.
         */
        @Override
        boolean checkAndRequestPermissions();
    }

    interface Presenter {

        void viewCreated();

        void onDestroy();

        void resetLogoutTimer();

        void clickCityButton();

        void afterTextChangedSearch(String text);

        void afterTextChangedSector(String text);

        void getStoreFromServer(Place2 place);

        void onCedarLocationPicked(LatLng latLng, String address);

        /**
         * Same event as onCedarLocationPicked, but with the Google Maps LatLng type.
         */
        void onLocationPicked(com.google.android.gms.maps.model.LatLng latLng, String address);

        void onPositiveDialog(Long customerId, double lat, double lng);

        void onClickNegativeDialog(Place place);

        void onclickSectorePartButton();

        void onclickSectorPart(android.view.View item);

        void onClickCityItem(android.view.View view);

        void onClickSectorItem(android.view.View view);

        void onClickChoosePlaceOnMap();

        void onClickOk();

        void setLatLng(com.google.android.gms.maps.model.LatLng latLng);

        void storeTypeRequest(com.google.android.gms.maps.model.LatLng latLng);

        void storeTypeSelected(Place place);

        void connectInternet();
    }

    /**
     * Callbacks the model invokes as its requests finish, mostly in success and error pairs; map
     * converts PlaceNew results into Place.
     */
    interface ModelPresenter {

        void WebApiCityListSuccessfulResult(List<City> resultData);

        void WebApiCityListErrorHappened(String error);

        void WebApiSectorPartListSuccessfulResult(List<City> resultData);

        void WebApiSectorPartListErrorHappened(String error);

        void WebApiStoreIdSuccessfulResult(List<Place> resultData);

        void WebApiStoreIdErrorHappened(String error);

        /**
         * Called from the model's removeBasket listeners with the server message, the places, and
         * the sector part id and coordinates of that lookup.
         */
        void WebApiRemoveBasketSuccessFulResult(String storeTypeId, List<Place> response, Long sectorPartId, double lat, double lng);

        void WebApiStoreTypesSuccessFulResult(List<StoreTypeData> response);

        void WebApiSliderErrorHappened(String error);

        void WebApiSliderSuccessFulResult(List<String> response);

        void WebApiChangeCardSuccessFulResult(List<Place> resultData, String message);

        void WebApiChangeShoppingErrorHappened(String error);

        List<Place> map(List<PlaceNew> placeNewList);
    }

    interface Model {

        boolean isWaitingFor();

        void setWaitingFor(boolean waitingFor);

        void getCityFromServer(String search);

        void getSectorFromServer(long cityId, String search);

        void getStoreFromServer(Place2 place2);

        void getStoreBySectorFromServer(Long customerId, Long sectorPartId, double lat, double lng, String storeTypeId, Place place2);

        void WebApiGetStoreTypes(Long customerId, double lat, double lng);

        void getSlider(int type, String device, int version);

        void setPartSector(City partSector);

        void setCity(City city);

        City getCity();

        City getPartSector();

        void changeShopping(Long customerId, String StoreName, Long StoreId, double lat, double lng);

        void setSendCurrentLocation(boolean b);

        UserLocationHelper getUserLocation();

        PlaceBL getPlaceBL();

        User getUserInfo();

        String getUUID();

        /**
         * Every request method in ChoosePlaceModel passes its Disposable here, pairing with
         * cancelDispose.
         */
        void addDispose(Disposable disposable);

        void cancelDispose();
    }
}
