/*
 * Model for the address list; it keeps the presenter callback from its constructor and takes
 * everything else from MasterFragmentModel.
 */
package com.zalvitro.activity.addresses;

import com.zalvitro.base.MasterFragmentModel;

class AddressesModel extends MasterFragmentModel implements AddressesContract.Model {

    private AddressesContract.ModelPresenter mModelPresenter;
    private boolean mWait;

    AddressesModel(AddressesContract.ModelPresenter modelPresenter) {
        mModelPresenter = modelPresenter;
    }


}
