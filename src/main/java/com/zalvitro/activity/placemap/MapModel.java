/*
 * Stores the chosen map point for the map presenter; the user-location helper and disposable
 * handling come from MasterFragmentModel.
 */
package com.zalvitro.activity.placemap;

import com.google.android.gms.maps.model.LatLng;
import com.zalvitro.base.MasterFragmentModel;

class MapModel extends MasterFragmentModel implements MapContract.Model {

    private MapContract.ModelPresenter mModelPresenter;
    /**
     * Null until it is set from the intent extra or a map tap.
     */
    private LatLng mLatLng;

    MapModel(MapContract.ModelPresenter modelPresenter) {
        this.mModelPresenter = modelPresenter;
    }

    @Override
    public void setLatLng(LatLng latLng) {
        mLatLng = latLng;
    }

    @Override
    public LatLng getLatLng() {
        return mLatLng;
    }

    @Override
    public void getShopTypes() {
    }
}
