package com.zalvitro.fragment.user.wallet.charge;

import com.zalvitro.base.MasterFragmentModel;
import com.zalvitro.model.webapiresponse.wallet.GetCreditRangeResponse;

import java.util.List;

/**
 * Holds the screen's mutable state: the chosen price, the credit-range list and the index of the
 * entry currently shown. User info, disposables and the basket come from MasterFragmentModel,
 * since this class implements only the price and range methods itself.
 */
class WalletModel extends MasterFragmentModel implements WalletContract.Model {

    /**
     * Starts at 10000 but is replaced by the first range price once the ranges load.
     */
    private long price = 10000;

    private int currentRangeIndex = 0;
    private WalletContract.ModelPresenter mModelPresenter;
    private List<GetCreditRangeResponse.DataBean> range;

    WalletModel(WalletContract.ModelPresenter modelPresenter) {
        super();
        this.mModelPresenter = modelPresenter;
    }

    @Override
    public long getPrice() {
        return price;
    }

    @Override
    public void setPrice(long price) {
        this.price = price;
    }

    @Override
    public void setRange(List<GetCreditRangeResponse.DataBean> range) {
        this.range = range;
    }

    @Override
    public List<GetCreditRangeResponse.DataBean> getRange() {
        return range;
    }

    @Override
    public int getCurrentRangeIndex() {
        return currentRangeIndex;
    }

    @Override
    public void setCurrentRangeIndex(int currentRangeIndex) {
        this.currentRangeIndex = currentRangeIndex;
    }
    
}
