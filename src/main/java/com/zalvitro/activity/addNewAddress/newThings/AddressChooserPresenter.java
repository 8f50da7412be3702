/*
 * Mediates between the address-chooser activity and its model. It holds the current view, which
 * setView replaces when the activity is recreated, and it builds its own model with itself as the
 * callback. viewCreated asks the view to build its UI, and onDestroy cancels the model's
 * disposables. An OK result for request code 1300 is unpacked into a Google Maps coordinate and
 * passed to the view.
 */
package com.zalvitro.activity.addNewAddress.newThings;

import android.app.Activity;
import android.content.Intent;

import com.google.android.gms.maps.model.LatLng;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

class AddressChooserPresenter implements AddressChooserContract.Presenter, AddressChooserContract.ModelPresenter {

    private AddressChooserContract.View mView;

    private AddressChooserContract.Model mModel;

    AddressChooserPresenter(AddressChooserContract.View view) {
        mView = view;
        mModel = new AddressChooserModel(this);
    }

    private AddressChooserContract.View getView() {
        return mView;
    }

    private AddressChooserContract.Model getModel() {
        return mModel;
    }


    @Override
    public void setView(AddressChooserContract.View view) {
        this.mView = view;
    }

    @Override
    public void viewCreated() {
        getView().initView();
    }

    @Override
    public void onDestroy() {
        getModel().cancelDispose();
    }

    @Override
    public void onActivityResult(int i, int i1, Intent intent) {
        // Only successful results with request code 1300 are handled; anything thrown while
        // reading the extra, such as from a null intent, is recorded in Crashlytics instead of
        // crashing the screen.
        if (i1 == Activity.RESULT_OK) {
            if (i == 1300) {
                try {
                    LatLng latLng = intent.getParcelableExtra("latLng");
                    getView().sendDataToFragment(latLng);
                } catch (Exception e) {
                    FirebaseCrashlytics.getInstance().recordException(e);
                }
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        
    }

    @Override
    public void onCedarLocationPicked(com.mapbox.mapboxsdk.geometry.LatLng latLng, String address) {

    }

    @Override
    public void onLocationPicked(LatLng latLng, String address) {

    }
}
