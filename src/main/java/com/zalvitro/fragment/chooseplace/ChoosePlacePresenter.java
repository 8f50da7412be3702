/*
 * Runs the screen where a user picks a delivery area. It sits between a view and a model it
 * creates, and passes itself to the model as the callback. User actions such as the city and
 * sector pickers, map picks, OK and dialog buttons call into the model or the shared PlaceHelper.
 * The model answers through the WebApi methods, which close loading dialogs, fill picker lists or
 * store the chosen Place. The model holds the city and sector part: OK goes on only when both have
 * positive ids, and picking a new city clears the sector part. Model subscriptions, the logout
 * timer among them, are collected in the model and cancelled together by onDestroy.
 */
package com.zalvitro.fragment.chooseplace;

import android.view.View;

import com.google.android.gms.maps.model.LatLng;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.zalvitro.R;
import com.zalvitro.core.Constants;
import com.zalvitro.helperclass.PlaceHelper;
import com.zalvitro.interfaces.place.PlaceInterface;
import com.zalvitro.model.City;
import com.zalvitro.model.Configs;
import com.zalvitro.model.Place;
import com.zalvitro.model.PlaceNew;
import com.zalvitro.model.StoreTypeData;
import com.zalvitro.model.User;
import com.zalvitro.model.wishlist.Place2;
import com.zalvitro.utility.EventAnalytic;
import com.zalvitro.utility.Singleton;
import com.zalvitro.utility.preference.SharedPreferenceManagerProvider;
import com.zalvitro.utility.preference.SharedPreferencesConstants;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

class ChoosePlacePresenter implements ChoosePlaceContract.Presenter, ChoosePlaceContract.ModelPresenter {

    private ChoosePlaceContract.View mView;
    private ChoosePlaceContract.Model mModel;
    /**
     * Pending timer that sends the view to login. Each reset replaces it, and it is also
     * registered with the model so that onDestroy cancels it.
     */
    private Disposable logoutTimer;

    ChoosePlacePresenter(ChoosePlaceContract.View view) {
        this.mView = view;
        // The model is given this presenter, so its network results come back through the
        // ModelPresenter callbacks below.
        this.mModel = new ChoosePlaceModel(this);
    }

    private ChoosePlaceContract.View getView() {
        return mView;
    }

    private ChoosePlaceContract.Model getModel() {
        return mModel;
    }

    @Override
    public void viewCreated() {
        try {
            // Restores the city, and the sector part when its name is non-empty, from the first
            // stored Place, so OK can pass without the user picking them again.
            Place place = getModel().getPlaceBL().getFirstPlace();
            if (place != null) {
                getView().setCityName(place.getCityName());
                // City and sector are kept in the model as City objects built from the Place's ids
                // and names; onClickOk later requires these ids to be positive.
                City city = new City();
                city.setId(place.getCityId());
                city.setName(place.getCityName());
                getModel().setCity(city);
                if (place.getSectorPartName() != null && place.getSectorPartName().length() > 0) {
                    getView().setPartSectorName(place.getSectorPartName());
                    city = new City();
                    city.setId(place.getSectorPartId());
                    city.setName(place.getSectorPartName());
                    getModel().setPartSector(city);
                }
            }
        } catch (Exception e) {
            // A failure while restoring is only recorded; setup still goes on to the sector row
            // and the map.
            FirebaseCrashlytics.getInstance().recordException(e);
        }

        // The remote config flag decides whether the sector row is shown.
        getView().setSectorWrapperVisibility(Configs.getConfigs().isHideSector() ? View.GONE : View.VISIBLE);

        // checkAndRequestPermissions is always evaluated first, so a permission request can be
        // raised even when the map does not open; the map opens only when it returns true and the
        // singleton's location-dialog flag is off.
        if (getView().checkAndRequestPermissions() && !Singleton.getInstance().isLocationDialog()) {
            onClickChoosePlaceOnMap();
        }
    }

    @Override
    public void storeTypeSelected(Place place) {
        // Swaps the stored place for the chosen one before opening the main screen, then flags the
        // model to send the current location.
        getModel().getPlaceBL().insertNewPlaceAndRemoveOld(place);
        getView().showActivityMain();
        getModel().setSendCurrentLocation(true);
    }

    private void getSliderFromServer() {
        // Skips the request while the model's waiting flag is set; the store-type helper checks
        // the same flag, so the two requests cannot overlap.
        if (!getModel().isWaitingFor()) {
            getModel().setWaitingFor(true);

            // Store type id saved in shared preferences, or 0 when none is saved.
            int storeTypeId = new SharedPreferenceManagerProvider().provideSharedPreferences().getIntValue(SharedPreferencesConstants.storeTypeId, 0);
            getModel().getSlider(0, "MobileLocation", storeTypeId);
        }
    }

    private void getStoreTypesFromServer(Long customerId, Double lat, Double lng) {
        if (!getModel().isWaitingFor()) {
            getModel().setWaitingFor(true);
            getModel().WebApiGetStoreTypes(customerId, lat, lng);
        }
    }

    @Override
    public void onDestroy() {
        getModel().cancelDispose();
    }

    @Override
    public void onClickOk() {
        User user = getModel().getUserInfo();

        try {
            // Both the city and the sector part must be set with an id above zero; a null value or
            // an id of 0 stops here with a toast.
            if (getModel().getCity() == null || !(getModel().getCity().getId() > 0)) {
                getView().toast("لطفا محله خود را انتخاب کنید.");
            } else {
                if (getModel().getPartSector() == null || !(getModel().getPartSector().getId() > 0)) {
                    getView().toast("لطفا محله خود را انتخاب کنید.");
                } else {
                    // The stored place, if any, supplies the lat and lng and is passed on itself;
                    // with none, both coordinates are null.
                    Place place = getModel().getPlaceBL().getPlaceInfo();
                    // For a guest (null user) the user id is null and the model's UUID is sent;
                    // for a signed-in user the UUID argument is null.
                    PlaceHelper.getInstance().getCurrentLocation(
                    		getView().getFragment().getActivity(),
                            user != null ? user.getId() : null,
                            getModel().getPartSector().getId(),
                            place != null ? place.getLat() : null,
                            place != null ? place.getLng() : null,
                            user != null ? null : getModel().getUUID(),
                            place,
                            new PlaceInterface() {
                                // Both callbacks, place saved or basket changed, lead to the same
                                // next page.
                                @Override
                                public void WebApiPlaceSuccessFulResult() {
                                    nextPage();
                                }

                                @Override
                                public void WebApiChangeBasketSuccessFulResult() {
                                    nextPage();
                                }
                            });

                }
            }
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    private void nextPage() {
        // OK is disabled before the main activity opens, so it can't be tapped again on the way
        // out.
        getView().disableOkButton();
        getView().showActivityMain();
    }

    @Override
    public void clickCityButton() {
        getView().showDialogCityChooser();
        getView().initSectorPartAdapter();
    }

    @Override
    public void afterTextChangedSearch(String text) {
        // Each text change sends a city search; the progress indicator is turned off again by
        // either the city-list success callback or the error callback.
        getModel().getCityFromServer(text);
        getView().showProgressDialogChooser(View.VISIBLE);
    }

    @Override
    public void onClickCityItem(View view) {
        // The tapped row carries its City in the view tag.
        City selected_city = (City) view.getTag();
        getModel().setCity(selected_city);
        // A new city clears the sector part and resets its label, so OK stays blocked until a
        // sector is picked again.
        getModel().setPartSector(null);
        getView().setPartSectorName("انتخاب محله");
        getView().setCityName(selected_city.getName());
    }

    @Override
    public void onclickSectorPart(View view) {
        // Same effect as onClickSectorItem: the City in the tag becomes the sector part.
        City city = (City) view.getTag();
        getModel().setPartSector(city);

        getView().setPartSectorName(city.getName());
    }

    @Override
    public void onclickSectorePartButton() {
        // The sector dialog needs a city with a positive id, because sector searches are scoped by
        // that id.
        if ((getModel().getCity() != null && getModel().getCity().getId() > 0)) {
            getView().showDialogSectorChooser();
        } else {
            getView().toast("لطفا ابتدا شهر را انتخاب کنید.");
        }
    }

    @Override
    public void afterTextChangedSector(String query) {
        // The sector search runs only when a city with a non-zero id is set.
        if ((getModel().getCity() != null && getModel().getCity().getId() != 0)) {
            getModel().getSectorFromServer(getModel().getCity().getId(), query);
        }
        getView().showProgressDialogChooser(View.VISIBLE);
    }

    @Override
    public void onClickSectorItem(View view) {
        City city = (City) view.getTag();
        getModel().setPartSector(city);

        getView().setPartSectorName(city.getName());
    }

    @Override
    public void onPositiveDialog(Long customerId, double lat, double lng) {
        // The user id (null for a guest) and the UUID are both sent, together with the target
        // customer and point; WebApiRemoveBasketSuccessFulResult also ends by calling this method.
        User user = getModel().getUserInfo();
        getModel().changeShopping(user != null ? user.getId() : null,
                getModel().getUUID(),
                customerId, lat, lng);
    }

    @Override
    public void onClickNegativeDialog(Place place) {
        // Stores the offered place when one is given; in either case the main screen opens.
        if (place != null) {
            getModel().getPlaceBL().insertNewPlaceAndRemoveOld(place);
        }
        getView().showActivityMain();
    }

    @Override
    public void onClickChoosePlaceOnMap() {
        EventAnalytic.send("ZALVITRO_Map_MY_Delivery_Location_Taped|qktpb|0");

        City city = getModel().getCity();
        City partSector = getModel().getPartSector();
        LatLng latLng = new LatLng(35.7236322, 51.4102108); // default tehran location
        // Start point: the stored place when its latitude isn't 0.0, else the device's last known
        // location, else the fixed default. For example, a stored place with lat 0.0 and no last
        // location opens at the default.
        Place placeDB = getModel().getPlaceBL().getPlaceInfo();
        if (placeDB != null && placeDB.getLat() != 0.0) {
            latLng = new LatLng(placeDB.getLat(), placeDB.getLng());
        } else {
            if (getModel().getUserLocation().getLastLocation() != null) {
                latLng = new LatLng(getModel().getUserLocation().getLastLocation().getLatitude(), getModel().getUserLocation().getLastLocation().getLongitude());
            }
        }
        getView().initLocation(latLng);
    }

    @Override
    public void storeTypeRequest(LatLng latLng) {
        User user = getModel().getUserInfo();
        // Calls the model directly, without the waiting-flag check that getStoreTypesFromServer
        // makes.
        getModel().WebApiGetStoreTypes(user != null ? user.getId() : null, latLng.latitude, latLng.longitude);
    }

    @Override
    public void connectInternet() {
        // Once the connection is back, the slider request is retried; it still goes through the
        // waiting-flag check.
        getSliderFromServer();
    }

    @Override
    public void onLocationPicked(LatLng latLng, String title) {
        User user = getModel().getUserInfo();

        // For a guest, the stored place goes along with the UUID; for a signed-in user only the
        // user id is sent and the place argument is null. The second argument is always null here.
        Place placeDB = getModel().getPlaceBL().getPlaceInfo();
        mView.showLoadingDialog(R.string.loading);
        getModel().getStoreBySectorFromServer(user == null ? null : user.getId(), null,
                 latLng.latitude, latLng.longitude, getModel().getUUID(), user == null ? placeDB : null);
    }

    @Override
    public void onCedarLocationPicked(com.mapbox.mapboxsdk.geometry.LatLng latLng, String title) {
        User user = getModel().getUserInfo();
        Constants.USER = getModel().getUserInfo();

        Place placeDB = getModel().getPlaceBL().getPlaceInfo();
        mView.showLoadingDialog(R.string.loading);
        getModel().getStoreBySectorFromServer(user == null ? null : user.getId(),
                null,
                 latLng.getLatitude(), latLng.getLongitude(),
                getModel().getUUID(),
                user == null ? placeDB : null);
    }

    @Override
    public void getStoreFromServer(Place2 place) {

        User user = getModel().getUserInfo();
        // Stores the current user in Constants.USER, shows the loading dialog, then asks the model
        // for the store of the given place.
        Constants.USER = getModel().getUserInfo();

        Place placeDB = getModel().getPlaceBL().getPlaceInfo();
        mView.showLoadingDialog(R.string.loading);
        getModel().getStoreFromServer(place);
    }

    @Override
    public void resetLogoutTimer() {
        // Disposing the old timer first means only the latest reset counts: once 120000 ms (two
        // minutes) pass with no further reset, the view goes to login.
        if (logoutTimer != null) logoutTimer.dispose();
        logoutTimer = Observable.just(Boolean.TRUE).delay(120000, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(aBoolean -> mView.gotoActivtyLogin());
        // Registering the timer with the model lets cancelDispose in onDestroy stop it too.
        mModel.addDispose(logoutTimer);
    }

    @Override
    public void setLatLng(LatLng latLng) {
        // The point chosen in MapActivity looks up its stores as a point picked in the pickers does.
        onLocationPicked(latLng, null);
    }

    @Override
    public void WebApiCityListSuccessfulResult(List<City> cityList) {
        // Any city-list reply closes both the loading dialog and the picker's progress indicator;
        // the error path below closes them too and adds a toast.
        getView().dismissLoadingDialog();
        getView().addCityList(cityList);
        getView().showProgressDialogChooser(View.GONE);
    }

    @Override
    public void WebApiCityListErrorHappened(String msg) {
        getView().dismissLoadingDialog();
        getView().toast(msg);
        getView().showProgressDialogChooser(View.GONE);
    }

    @Override
    public void WebApiSectorPartListSuccessfulResult(List<City> sectorList) {
        getView().dismissLoadingDialog();
        getView().addSectorList(sectorList);
        getView().showProgressDialogChooser(View.GONE);
    }

    @Override
    public void WebApiSectorPartListErrorHappened(String error) {
        getView().dismissLoadingDialog();
        getView().showProgressDialogChooser(View.GONE);
    }

    @Override
    public void WebApiStoreIdSuccessfulResult(List<Place> placeList) {
        getView().dismissLoadingDialog();
        // A null or empty list only closes the loading dialog; otherwise the user picks from the
        // returned store types.
        if (placeList != null) {
            if (placeList.size() > 0) {
                getView().showDialogTypeStores(placeList);
            }
        }
    }

    @Override
    public void WebApiChangeCardSuccessFulResult(List<Place> placeList, String message) {
        getView().dismissLoadingDialog();
        if (placeList != null) {
            if (placeList.size() > 0) {
                // Of the returned places, only the first is stored.
                getModel().getPlaceBL().insertNewPlaceAndRemoveOld(placeList.get(0));
            }
        }
        // The send-location flag is set and the change dialog is shown even when the list is null
        // or empty.
        getModel().setSendCurrentLocation(true);
        getView().showDialogChangeShopping(message);
    }

    @Override
    public void WebApiChangeShoppingErrorHappened(String msg) {
        getView().dismissLoadingDialog();
        getView().toast(msg);
    }

    @Override
    public List<Place> map(List<PlaceNew> places) {
        // Copies each PlaceNew to a Place field by field, keeping the order. An empty input gives
        // an empty list; a null input throws in the for-each.
        List<Place> placeList = new ArrayList<>();
        Place place;

        for (PlaceNew place2 : places) {
            place = new Place();
            place.setCityId(place2.getCityId());
            place.setCityName(place2.getCityName());
            place.setCustomerId(place2.getCustomerId());
            place.setDescription(place2.getDescription());
            place.setImageUrl(place2.getImageUrl());
            place.setLat(place2.getLat());
            place.setLng(place2.getLng());
            place.setSectorId(place2.getSectorId());
            place.setSectorName(place2.getSectorName());
            place.setSectorPartId(place2.getSectorPartId());
            place.setSectorPartName(place2.getSectorPartName());
            place.setStoreId(place2.getStoreId());
            place.setStoreType(place2.getStoreType());
            place.setStoreTypeId(place2.getStoreTypeId());
            placeList.add(place);
        }

        return placeList;
    }

    @Override
    public void WebApiStoreIdErrorHappened(String error) {
        getView().dismissLoadingDialog();
        getView().toast(error);
        // After the error toast the map is opened again, so the user can pick another point.
        onClickChoosePlaceOnMap();
    }

    @Override
    public void WebApiSliderSuccessFulResult(List<String> urls) {
        getView().disposInternet();
        getView().updateSlider(getView().getSlider(), getView().getPageIndicatorView(), urls);
    }

    @Override
    public void WebApiStoreTypesSuccessFulResult(List<StoreTypeData> storeTypeData) {
        // Only stops the view's internet watcher; the returned store types are not used here.
        getView().disposInternet();
    }

    @Override
    public void WebApiSliderErrorHappened(String error) {
        getView().toast(error);
    }

    @Override
    public void WebApiRemoveBasketSuccessFulResult(String message, List<Place> placeList, Long id, double latitude, double longitude) {
        getView().dismissLoadingDialog();

        getModel().setSendCurrentLocation(true);
        // Reads the stored place before any replacement, so its sector can be compared with the
        // returned one.
        Place placeInfo = getModel().getPlaceBL().getPlaceInfo();
        if (placeList != null) {
            if (placeList.size() > 0) {
                Place place;
                // With exactly two places the second is used, otherwise the first; a list of
                // three, for example, uses index 0.
                if (placeList.size() == 2) {
                    place = placeList.get(1);
                } else {
                    place = placeList.get(0);
                }

                // The returned place is stored only when a stored place exists and the two sector
                // ids differ; intValue throws if either sector id is null.
                if (placeInfo != null && place.getSectorId().intValue() != placeInfo.getSectorId().intValue()) {
                    String str = placeInfo.getSectorPartName() == null || placeInfo.getSectorPartName().length() == 0 ? placeInfo.getSectorName() : placeInfo.getSectorPartName();
                    String str2 = place.getSectorPartName() == null || place.getSectorPartName().length() == 0 ? place.getSectorName() : place.getSectorPartName();

                    getModel().getPlaceBL().insertNewPlaceAndRemoveOld(place);
                }
            }
        }
        // Then carries out the shopping change exactly as if the user had confirmed the dialog.
        onPositiveDialog(id, latitude, longitude);
    }
}
