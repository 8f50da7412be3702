/*
 * Groups the interfaces of the address-chooser screen: AddressChooserActivity implements View,
 * AddressChooserPresenter implements Presenter and ModelPresenter, and AddressChooserModel
 * implements Model. The presenter drives the view through initView and sendDataToFragment. The
 * view forwards lifecycle, activity-result, permission and location-pick events back, with Mapbox
 * and Google Maps coordinates arriving through separate methods.
 */
package com.zalvitro.activity.addNewAddress.newThings;

import android.content.Intent;

import com.mapbox.mapboxsdk.geometry.LatLng;
import com.zalvitro.interfaces.MasterActivityInterface;

import io.reactivex.disposables.Disposable;

class AddressChooserContract {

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

        void onCedarLocationPicked(LatLng latLng, String address);

        void onLocationPicked(com.google.android.gms.maps.model.LatLng latLng, String address);
    }


    interface Model {

        void addDispose(Disposable disposable);

        void cancelDispose();
    }

    interface ModelPresenter {


    }

}
