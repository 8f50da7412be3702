/*
 * Model for the final step. It keeps the presenter callback, and its addDispose and cancelDispose
 * are inherited from the base model.
 */
package com.zalvitro.fragment.bascket.basketdone;

import com.zalvitro.base.MasterFragmentModel;

class BasketEndStepModel extends MasterFragmentModel implements BasketEndStepContract.Model {

    private BasketEndStepContract.ModelPresenter mModelPresenter;

    BasketEndStepModel(BasketEndStepContract.ModelPresenter modelPresenter) {
        this.mModelPresenter = modelPresenter;
    }


}
