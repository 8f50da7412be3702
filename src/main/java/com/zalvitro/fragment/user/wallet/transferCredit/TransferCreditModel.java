/*
 * Holds the reference number from the transfer request so the presenter can send it with the
 * confirmation; disposables, basket and user info come from the inherited MasterFragmentModel.
 */
package com.zalvitro.fragment.user.wallet.transferCredit;

import com.zalvitro.base.MasterFragmentModel;

class TransferCreditModel extends MasterFragmentModel implements TransferCreditContract.Model {
    private TransferCreditContract.ModelPresenter mModelPresenter;
    private String refNum;

    TransferCreditModel(TransferCreditContract.ModelPresenter mModelPresenter) {
        this.mModelPresenter = mModelPresenter;
    }


    @Override
    public void setRefNum(String refNum) {
        this.refNum = refNum;
    }

    @Override
    public String getRefNum() {
        return refNum;
    }
}
