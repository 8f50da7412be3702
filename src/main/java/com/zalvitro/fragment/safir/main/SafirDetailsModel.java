/*
 * Holds only the presenter reference; cancelDispose, addDispose and getBasketHelper come from
 * MasterFragmentModel, since this class declares none of them.
 */
package com.zalvitro.fragment.safir.main;

import com.zalvitro.base.MasterFragmentModel;

class SafirDetailsModel extends MasterFragmentModel implements SafirDetailsContract.Model {

    private SafirDetailsContract.ModelPresenter mModelPresenter;

    SafirDetailsModel(SafirDetailsContract.ModelPresenter presenter) {
        mModelPresenter = presenter;
    }
}
