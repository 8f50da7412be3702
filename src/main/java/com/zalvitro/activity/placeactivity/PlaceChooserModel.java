/*
 * Model of the place-chooser screen; it keeps the presenter it was given, and its disposable
 * handling comes from MasterFragmentModel.
 */
package com.zalvitro.activity.placeactivity;

import com.zalvitro.base.MasterFragmentModel;

class PlaceChooserModel extends MasterFragmentModel implements PlaceChooserContract.Model {

    private PlaceChooserContract.ModelPresenter mModelPresenter;

    PlaceChooserModel(PlaceChooserContract.ModelPresenter modelPresenter) {
        this.mModelPresenter = modelPresenter;
    }

}
