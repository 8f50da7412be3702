/*
 * Mediates between the place-chooser activity and its model. viewCreated asks the view to build
 * its fragment, and onDestroy cancels the model's disposables. A successful result with request
 * code 1300 has its "latLng" extra handed to the view for the fragment. setView swaps the view
 * reference when a recreated activity takes over the stored presenter.
 */
package com.zalvitro.activity.placeactivity;

import android.app.Activity;
import android.content.Intent;

import com.google.android.gms.maps.model.LatLng;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

class PlaceChooserPresenter implements PlaceChooserContract.Presenter, PlaceChooserContract.ModelPresenter {

    private PlaceChooserContract.View mView;
    private PlaceChooserContract.Model mModel;

    PlaceChooserPresenter(PlaceChooserContract.View mView) {
        this.mView = mView;
        // The model receives this presenter as its ModelPresenter callback.
        this.mModel = new PlaceChooserModel(this);
    }

    private PlaceChooserContract.View getView() {
        return mView;
    }

    private PlaceChooserContract.Model getModel() {
        return mModel;
    }

    @Override
    public void setView(PlaceChooserContract.View view) {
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
    public void onLocationPicked(LatLng lng, String address) {
    }

    @Override
    public void onCedarLocationPicked(com.mapbox.mapboxsdk.geometry.LatLng lng, String address) {
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == Activity.RESULT_OK && requestCode == 1300){
            // Reads the same "latLng" key that MapActivity.finishActivity writes. A null Intent or
            // a failure in the view call is caught and reported to Crashlytics instead of crashing
            // the screen.
            try {
                LatLng latLng = data.getParcelableExtra("latLng");
                getView().sendDataToFragment(latLng);
            } catch (Exception e){
                FirebaseCrashlytics.getInstance().recordException(e);
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {

    }
}
