/*
 * Model for the address chooser; it only keeps the presenter callback it is given, and the dispose
 * methods Model requires come from MasterFragmentModel.
 */
package com.zalvitro.activity.addNewAddress.newThings;

import com.zalvitro.base.MasterFragmentModel;

class AddressChooserModel extends MasterFragmentModel implements AddressChooserContract.Model {


    private AddressChooserContract.ModelPresenter mModelPresenter;


    AddressChooserModel(AddressChooserContract.ModelPresenter modelPresenter) {

        this.mModelPresenter = modelPresenter;
    }
}
