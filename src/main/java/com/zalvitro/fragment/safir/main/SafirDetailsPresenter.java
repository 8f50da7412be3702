/*
 * Turns fragment events into actions: viewCreated starts the map, the map callback adds one
 * marker, basket events update the counter through the model's BasketHelper, and clicks open the
 * basket or pop the back stack.
 */
package com.zalvitro.fragment.safir.main;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;

class SafirDetailsPresenter implements SafirDetailsContract.Presenter, SafirDetailsContract.ModelPresenter {

    private SafirDetailsContract.View mView;
    private SafirDetailsContract.Model mModel;

    private SafirDetailsContract.View getView() {
        return mView;
    }

    private SafirDetailsContract.Model getModel() {
        return mModel;
    }

    /**
     * Each presenter creates its own model and passes itself in as that model's ModelPresenter.
     */
    SafirDetailsPresenter(SafirDetailsContract.View view) {
        mView = view;
        mModel = new SafirDetailsModel(this);
    }

    @Override
    public void viewCreated() {
        getView().initMap();
    }

    @Override
    public void onDestroy() {
        getModel().cancelDispose();
    }

    @Override
    public void onReceiveEventChangeBasket(int basketCount) {
        getModel().getBasketHelper().updateUI(getView().getTvCountItemBasket(), 1, basketCount);
    }

    @Override
    public void onClickBasket() {
        getModel().getBasketHelper().showBasket(getView().getFragment().getActivity());
    }

    @Override
    public void onMapAsync(GoogleMap googleMap) {
        // Fixed latitude and longitude; the marker gets default options with no title or icon set.
        LatLng safirLocation = new LatLng(35.726784, 51.388486);
        googleMap.addMarker(new MarkerOptions().position(safirLocation));
    }

    @Override
    public void onClickBack() {
        getView().popBackStack();
    }
}
