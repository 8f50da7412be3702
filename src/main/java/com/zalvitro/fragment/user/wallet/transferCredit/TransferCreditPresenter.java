/*
 * Runs a two-step credit transfer. onPayClicked sends the user's mobile, the target phone, the
 * amount and a fresh random id, then shows the server's description in a confirm dialog and stores
 * the returned reference number in the model. Confirming sends that same id with the stored
 * reference number; on success it shows the trace number, posts a sticky refresh-credit event and
 * leaves the screen. Each call is registered with the model so onDestroy can cancel it, and errors
 * appear as toasts.
 */
package com.zalvitro.fragment.user.wallet.transferCredit;

import com.zalvitro.base.BaseSubscriber;
import com.zalvitro.connection.customerWallet.WalletConnection;
import com.zalvitro.interfaces.webservice.BaseResponseInterface;
import com.zalvitro.model.eventbus.EventBusRefreshCredit;
import com.zalvitro.model.webapiresponse.wallet.ConfirmTransferCreditResponse;
import com.zalvitro.model.webapiresponse.wallet.RequestTransferCreditResponse;

import java.util.UUID;

import org.greenrobot.eventbus.EventBus;

class TransferCreditPresenter implements TransferCreditContract.Presenter, TransferCreditContract.ModelPresenter {
    private final WalletConnection connection;
    private TransferCreditContract.View mView;
    private TransferCreditContract.Model mModel;

    /**
     * Generated on each pay click and reused by the confirmation, which must send the same value
     * as the request it confirms.
     */
    private String resNum;

    TransferCreditPresenter(TransferCreditContract.View mView) {
        this.mView = mView;
        mModel = new TransferCreditModel(this);
        connection = new WalletConnection<>();
    }

    private TransferCreditContract.View getView() {
        return mView;
    }


    private TransferCreditContract.Model getModel() {
        return mModel;
    }


    @Override
    public void viewCreated() {
        // Caps the phone field at 11 characters.
        getView().setEtMobileMaxCharacters(11);
    }

    @Override
    public void onDestroy() {
        // Cancels the request or confirmation still pending, so no reply reaches the view once it is gone.
        getModel().cancelDispose();
    }

    @Override
    public void buttonToolbarBack() {
        mView.popBackStack();
    }

    @Override
    public void onPayClicked() {
        getView().showLoadingDialog("لطفا منتظر باشید ...");
        long amount = mView.getAmount();
        final String phone = mView.getPhone();
        // A second pay click replaces this id, so a later confirmation pairs the newest id with
        // whichever reference number arrived last.
        resNum = UUID.randomUUID().toString();
        mModel.addDispose(connection.call(connection.requestTransferCredit(mModel.getUserInfo().getMobilePhone(), phone, amount, resNum), new BaseResponseInterface() {

            @Override
            public void onDataReceived(BaseSubscriber baseSubscriber, Object data) {
                RequestTransferCreditResponse response = (RequestTransferCreditResponse) data;
                RequestTransferCreditResponse.DataBean dataBean = response.getData();
                mView.dismissLoadingDialog();
                mView.showConfirmDialog(dataBean.getDescription());
                // onConfirmCreditClicked reads this value and is reachable only through the
                // dialog's OK button, which the user presses after this callback returns.
                mModel.setRefNum(dataBean.getRefNum());
            }

            @Override
            public void onErrorReceived(BaseSubscriber baseSubscriber, Throwable throwable) {
                // Prefers the wrapped cause's message when it has one; for example, an error
                // wrapping a network failure with a message shows that inner message, otherwise
                // the outer one is used.
                Throwable cause = throwable.getCause();
                if (cause != null && cause.getMessage() != null) {
                    throwable = cause;
                }
                mView.toast(throwable.getMessage());
                mView.dismissLoadingDialog();
            }
        }));
    }


    @Override
    public void onConfirmCreditClicked() {
        getView().showLoadingDialog("لطفا منتظر باشید ...");
        // Sends resNum from this presenter and refNum from the model, both set by the last pay
        // click and its response.
        mModel.addDispose(connection.call(connection.confirmTransferCreditResponse(mModel.getUserInfo().getMobilePhone(), resNum, mModel.getRefNum()), new BaseResponseInterface() {
            @Override
            public void onDataReceived(BaseSubscriber baseSubscriber, Object data) {
                ConfirmTransferCreditResponse response = (ConfirmTransferCreditResponse) data;
                mView.dismissLoadingDialog();
                String trackingCode = response.getData().getTraceNo() + "";
                mView.showConfirmDialog("انتقال با موفقیت انجام شد.کد رهگیری : " + trackingCode, null);
                // Posted sticky, so a subscriber that registers later still receives the refresh
                // request.
                EventBus.getDefault().postSticky(new EventBusRefreshCredit());
                mView.popBackStack();
            }

            @Override
            public void onErrorReceived(BaseSubscriber baseSubscriber, Throwable throwable) {
                Throwable cause = throwable.getCause();
                if (cause != null && cause.getMessage() != null) {
                    throwable = cause;
                }
                mView.toast(throwable.getMessage());
                mView.dismissLoadingDialog();
            }
        }));
    }
}
