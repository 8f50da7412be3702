/*
 * Drives the map screen: it keeps the chosen point in its model, draws it on the view and returns
 * it when OK is pressed. The point starts as the activity's incoming extra, each map tap replaces
 * it, and onClickOkAddress passes it to finishActivity.
 */
package com.zalvitro.activity.placemap;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;

class MapPresenter implements MapContract.Presenter , MapContract.ModelPresenter {

    private MapContract.View mView;
    private MapContract.Model mModel;

    MapPresenter(MapContract.View mView) {
        this.mView = mView;
        this.mModel = new MapModel(this);
    }

    private MapContract.View getView() {
        return mView;
    }

    private MapContract.Model getModel() {
        return mModel;
    }

    @Override
    public void setView(MapContract.View view) {
        this.mView = view;
    }

    @Override
    public void viewCreated() {
        getView().intMapView();
    }

    @Override
    public void onDestroy() {
        getModel().cancelDispose();
    }

    @Override
    public void getMapAsync(GoogleMap googleMap) {
        LatLng ltlng = null;
        if (getModel().getLatLng() != null) {
            ltlng = getModel().getLatLng();
        } else {
            if (getModel().getUserLocation().getLastLocation() != null) {
                ltlng = new LatLng(getModel().getUserLocation().getLastLocation().getLatitude(), getModel().getUserLocation().getLastLocation().getLongitude());
            }
        }
        if (ltlng != null)
            getView().showChoosenPlaceOnMap(ltlng);
    }

    @Override
    public void onClickOkAddress() {
        // If nothing was passed in and nothing was tapped, the result carries a null point.
        getView().finishActivity(getModel().getLatLng());
    }

    @Override
    public void onClickMap(LatLng latLng) {
        // remember the tapped place so confirming returns it
        getModel().setLatLng(latLng);
        getView().showChoosenPlaceOnMap(latLng);
    }

    @Override
    public void onClickExit() {
        // Finishes without setting a result.
        getView().getActivity().finish();
    }

    @Override
    public void setCurrentLocation(LatLng currentLocation) {
        getModel().setLatLng(currentLocation);
    }
}
