/*
 * Drives the payment service screen. When the view is created, it sets up refresh, the services
 * section and wallet visibility from Configs, then fetches the wallet credit. Click handlers map
 * one to one onto the view's navigation methods. Credit requests go through WalletConnection, and
 * each request's Disposable is handed to the model.
 */
package com.zalvitro.fragment.user.paymentService.main;

import android.view.View;

import com.zalvitro.R;
import com.zalvitro.base.BaseSubscriber;
import com.zalvitro.connection.customerWallet.WalletConnection;
import com.zalvitro.interfaces.webservice.BaseResponseInterface;
import com.zalvitro.model.Configs;
import com.zalvitro.model.User;
import com.zalvitro.model.webapiresponse.wallet.GetCreditResponse;

class PaymentServicePresenter implements PaymentServiceContract.Presenter, PaymentServiceContract.ModelPresenter {

    private PaymentServiceContract.View mView;
    private PaymentServiceContract.Model mModel;

    PaymentServicePresenter(PaymentServiceContract.View view) {
        mView = view;
        // The model receives this presenter as its ModelPresenter callback.
        mModel = new PaymentServiceModel(this);
    }

    private PaymentServiceContract.View getView() {
        return mView;
    }

    @Override
    public void viewCreated() {
        // R.color.primary is a resource id and is passed unchanged to setColorSchemeResources.
        getView().initSwipeRefresh(R.color.primary);
        // The first flag controls the services section. The second decides whether the reports
        // card stays clickable when that section is hidden.
        getView().initView(Configs.getConfigs().isIsPaymentServiceEnable(), Configs.getConfigs().isActiveWallet());
        getView().setTvToolbarTitle("\u062e\u062f\u0645\u0627\u062a");
        getCredit();

        // The wallet row uses GONE rather than INVISIBLE, so it takes no space when the wallet is
        // inactive.
        mView.setWalletVisibility(Configs.getConfigs().isActiveWallet() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void getCredit() {
        // With no active wallet, no request is made and the credit shown stays unchanged; this
        // holds for refresh and event triggers too.
        if(!Configs.getConfigs().isActiveWallet())
            return;
        WalletConnection<User> connection = new WalletConnection<>();
        User user = mModel.getUserInfo();
        // Without user info there is no phone number to query, so the request is skipped silently.
        if (user == null)
            return;

        // The returned Disposable is stored in the model so that the model can cancel the request.
        mModel.addDispose(connection.call(connection.getCreditResponse(user.getMobilePhone()), new BaseResponseInterface<GetCreditResponse>() {
            @Override
            public void onDataReceived(BaseSubscriber observer, GetCreditResponse result) {
                // The credit arrives as a long, and the view formats it as currency.
                mView.setCredit(result.getData().getCredit());
            }

            @Override
            public void onErrorReceived(BaseSubscriber observer, Throwable error) {

                // Any failure shows the generic error string and leaves the credit shown earlier
                // as it was.
                mView.toast(R.string.error);
            }
        }));
    }

    @Override
    public void paymentServiceReport() {
        getView().showReportFragment();
    }

    @Override
    public void paymentServiceWallet() {
        getView().showWalletDialog();
    }

    @Override
    public void onClickedWallet() {
        getView().showWalletFragment();
    }

    @Override
    public void onClickedTransfer() {
        getView().showTransferFragment();
    }

    @Override
    public void onClickedWalletReport() {
        mView.goToWalletReportFragment();
    }
}
