/*
 * Groups the view, presenter, model and model-to-presenter interfaces of the place-chooser screen.
 * The activity implements View, PlaceChooserPresenter implements Presenter and ModelPresenter, and
 * PlaceChooserModel implements Model.
 */
package com.zalvitro.activity.placeactivity;

import android.content.Intent;

import com.zalvitro.interfaces.MasterActivityInterface;

import io.reactivex.disposables.Disposable;

class PlaceChooserContract {

    interface View extends MasterActivityInterface {

        void initView();

        void sendDataToFragment(com.google.android.gms.maps.model.LatLng latLng);

    }

    interface Presenter {

        void viewCreated();

        void setView(View view);

        void onDestroy();

        void onActivityResult(int requestCode, int resultCode, Intent data);

        void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults);

        /**
         * onLocationPicked takes a Google Maps LatLng and onCedarLocationPicked takes a Mapbox
         * one, matching the two pickers the activity can create.
         */
        void onLocationPicked(com.google.android.gms.maps.model.LatLng lng, String address);

        void onCedarLocationPicked(com.mapbox.mapboxsdk.geometry.LatLng lng, String address);
    }

    interface Model {

        void addDispose(Disposable disposable);

        void cancelDispose();

    }

    interface ModelPresenter {

    }
}
