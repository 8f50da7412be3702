/*
 * Keeps the presenter as its callback; getUserInfo, addDispose and cancelDispose come from
 * MasterFragmentModel, which it extends.
 */
package com.zalvitro.fragment.user.paymentService.main;

import com.zalvitro.base.MasterFragmentModel;

class PaymentServiceModel extends MasterFragmentModel implements PaymentServiceContract.Model {

    private PaymentServiceContract.ModelPresenter mModelPresenter;

    PaymentServiceModel(PaymentServiceContract.ModelPresenter mModelPresenter) {
        this.mModelPresenter = mModelPresenter;
    }
}
