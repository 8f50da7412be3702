/*
 * Model side of the discount road screen. It keeps the presenter that created it and an
 * AboutConnection built in the constructor, and returns them from the getPresenter and
 * getConnection overrides.
 */
package com.zalvitro.fragment.road;

import com.zalvitro.base.CustomMasterFragmentModel;
import com.zalvitro.connection.about.AboutConnection;
import com.zalvitro.interfaces.CustomMasterPresenter;

class DiscountRoadModel extends CustomMasterFragmentModel implements DiscountRoadContract.Model {
    private final AboutConnection connection;
    private DiscountRoadContract.Presenter presenter;

    DiscountRoadModel(DiscountRoadContract.Presenter presenter) {
        this.presenter = presenter;
        connection = new AboutConnection();
    }

    @Override
    public AboutConnection getConnection() {
        return connection;
    }

    @Override
    public CustomMasterPresenter getPresenter() {
        return presenter;
    }
}
