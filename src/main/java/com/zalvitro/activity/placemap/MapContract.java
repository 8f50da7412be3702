/*
 * Declares the map screen's interfaces. The view draws points and finishes with a result, and the
 * presenter reacts to map readiness and clicks. The model holds the chosen LatLng, a user-location
 * helper and disposables.
 */
package com.zalvitro.activity.placemap;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.zalvitro.interfaces.MasterActivityInterface;
import com.zalvitro.utility.UserLocationHelper;

import io.reactivex.disposables.Disposable;

class MapContract {
    interface View extends MasterActivityInterface {
        void intMapView();

        void showChoosenPlaceOnMap(LatLng latLng);

        void finishActivity(LatLng latLng);
    }

    interface Presenter {
        void viewCreated();
        void setView(View view);

        void onDestroy();

        void getMapAsync(GoogleMap googleMap);

        void onClickOkAddress();

        void onClickMap(LatLng latLng);

        void onClickExit();

        /**
         * Called with the incoming extra before viewCreated, so getMapAsync can centre on it.
         */
        void setCurrentLocation(LatLng currentLocation);
    }

    interface Model {

        void addDispose(Disposable disposable);

        void cancelDispose();

        void getShopTypes();

        UserLocationHelper getUserLocation();

        void setLatLng(LatLng latLng);

        LatLng getLatLng();

    }

    interface ModelPresenter {

    }
}
