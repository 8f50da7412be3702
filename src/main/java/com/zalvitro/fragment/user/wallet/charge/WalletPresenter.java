/*
 * Drives the wallet-charge screen: loads credit ranges and the current credit through
 * WalletConnection, moves between range prices on plus and minus, and validates the amount before
 * sending the user to payment. Loading is a chain: getCredit shows the loading dialog, getRanges
 * fetches the ranges and then calls getCreditFromServer, whose success dismisses the dialog; an
 * error at either step toasts and dismisses it. Each request's disposable is handed to the model.
 */
package com.zalvitro.fragment.user.wallet.charge;

import com.zalvitro.R;
import com.zalvitro.base.BaseSubscriber;
import com.zalvitro.connection.customerWallet.WalletConnection;
import com.zalvitro.interfaces.webservice.BaseResponseInterface;
import com.zalvitro.model.eventbus.EventBusRefreshCredit;
import com.zalvitro.model.webapiresponse.wallet.GetCreditRangeResponse;
import com.zalvitro.model.webapiresponse.wallet.GetCreditResponse;

import org.greenrobot.eventbus.EventBus;

class WalletPresenter implements WalletContract.Presenter, WalletContract.ModelPresenter {

    private WalletContract.View mView;
    private WalletContract.Model mModel;
    private final WalletConnection connection;

    WalletPresenter(WalletContract.View view) {
        this.mView = view;
        mModel = new WalletModel(this);
        this.connection = new WalletConnection<>();
    }

    private WalletContract.View getView() {
        return mView;
    }

    private WalletContract.Model getModel() {
        return mModel;
    }

    @Override
    public void viewCreated() {
        // Clears both price fields to 0 until the ranges arrive and replace it with the first
        // range price.
        getView().setPrice(0);
        getCredit();
    }

    @Override
    public void getCredit() {
        getView().showLoadingDialog(R.string.loading);
        getRanges();
    }

    public void getRanges() {

        mModel.addDispose(connection.call(
                connection.getCreditRangeResponse(
                        mModel.getUserInfo().getMobilePhone()),
                new BaseResponseInterface() {
                    @Override
                    public void onDataReceived(BaseSubscriber baseSubscriber, Object response) {
                        // The first entry becomes both the shown and the stored price.
                        mModel.setRange(((GetCreditRangeResponse) response).getData());
                        mView.setPrice(mModel.getRange().get(0).getPrice());
                        mModel.setPrice(mModel.getRange().get(0).getPrice());
                        getCreditFromServer();
                    }

                    @Override
                    public void onErrorReceived(BaseSubscriber baseSubscriber, Throwable error) {
                        getView().toast(R.string.error);
                        getView().dismissLoadingDialog();
                    }
                }));
    }

    public void getCreditFromServer() {

        mModel.addDispose(connection.call(
                connection.getCreditResponse(
                        mModel.getUserInfo().getMobilePhone()),
                new BaseResponseInterface() {
                    @Override
                    public void onDataReceived(BaseSubscriber baseSubscriber, Object response) {
                        getView().setCreditValue(((GetCreditResponse) response).getData().getCredit());
                        getView().dismissLoadingDialog();
                        // A sticky event, so subscribers registered later still receive this
                        // credit-refresh notice.
                        EventBus.getDefault().postSticky(new EventBusRefreshCredit());
                    }

                    @Override
                    public void onErrorReceived(BaseSubscriber baseSubscriber, Throwable error) {
                        getView().toast(R.string.error);
                        getView().dismissLoadingDialog();
                    }
                }));
    }


    @Override
    public void buttonToolbarBack() {
        getView().popBackStack();
    }

    @Override
    public void onMinusClicked() {
        int currentRangeIndex = mModel.getCurrentRangeIndex();
        // At index 0 there is no lower entry; for example index 2 steps to 1 and shows the price
        // of entry 1.
        if (currentRangeIndex < 1)
            return;
        currentRangeIndex--;
        long price = mModel.getRange().get(currentRangeIndex).getPrice();
        mModel.setCurrentRangeIndex(currentRangeIndex);
        mModel.setPrice(price);
        mView.setPrice(price);
    }

    @Override
    public void onPlusClicked() {
        // Nothing happens before the ranges have loaded.
        if (mModel.getRange() == null)
            return;

        // Stops at the last entry: with 3 ranges, index 2 + 1 = 3 >= 3 returns.
        if (mModel.getCurrentRangeIndex() + 1 >= mModel.getRange().size())
            return;

        int currentRangeIndex = mModel.getCurrentRangeIndex();
        currentRangeIndex++;
        // Reads the next entry before the index is stored, so current index + 1 equals the
        // incremented value.
        long price = mModel.getRange().get(mModel.getCurrentRangeIndex() + 1).getPrice();
        mModel.setCurrentRangeIndex(currentRangeIndex);
        mModel.setPrice(price);
        mView.setPrice(price);
    }

    @Override
    public void onCustomPriceButtonClicked() {
        mView.hidePriceView();
    }

    @Override
    public void onPayClicked() {

        long amount = 0;
        try {
            // Parses the edit text, not the model price, keeping only digits, so a display like
            // 50,000 becomes 50000; empty text makes parseLong throw, and the catch only prints
            // it.
            amount = Long.parseLong(mView.getPriceEditText().getText().toString().replaceAll("[^0-9]", "").trim());
            if (!validatePrice(amount))
                return;

            getView().goForWalletCharge(amount, mModel.getUserInfo().getMobilePhone());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onChangeCustomPrice(long convertToFigure) {
        mModel.setPrice(convertToFigure);
    }

    /**
     * Accepts only 10001 through 99999998, both bounds being exclusive; otherwise shows a confirm
     * dialog with a fixed message and null as its second argument, and returns false so
     * onPayClicked stops.
     */
    public boolean validatePrice(long price) {

        if (price > 10000 && price < 99999999)
            return true;
        else {
            mView.showConfirmDialog("\u0644\u0637\u0641\u0627 \u0645\u0628\u0644\u063a \u0631\u0627 \u0628\u0647 \u062f\u0631\u0633\u062a\u06cc \u0648\u0627\u0631\u062f \u0646\u0645\u0627\u06cc\u06cc\u062f", null);
            return false;
        }


    }


}
