/*
 * Model side of the store chooser; it keeps the ModelPresenter passed to its constructor as its
 * way back to the presenter.
 */
package com.zalvitro.activity.storeChoose;

import com.zalvitro.base.MasterFragmentModel;

 class StoreChooseModel extends MasterFragmentModel implements StoreChooseContract.Model {

    private StoreChooseContract.ModelPresenter mModelPresenter;
    private boolean mWait;


    StoreChooseModel(StoreChooseContract.ModelPresenter modelPresenter) {
        this.mModelPresenter = modelPresenter;
    }
}
