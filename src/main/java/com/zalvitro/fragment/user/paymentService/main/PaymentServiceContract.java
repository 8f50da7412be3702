/*
 * Groups the interfaces of the payment service screen. The fragment implements View, the presenter
 * implements Presenter and ModelPresenter, and the model implements Model. The view forwards
 * clicks and refreshes to the presenter. The presenter reads the user and tracks request
 * disposables through the model, then calls View methods to show credit, dialogs or other
 * fragments.
 */
package com.zalvitro.fragment.user.paymentService.main;

import com.zalvitro.interfaces.MasterFragmentInterface;
import com.zalvitro.model.User;

import io.reactivex.disposables.Disposable;

class PaymentServiceContract {

    interface ModelPresenter {
    }

    interface View extends MasterFragmentInterface {
        void initView(boolean reportEnabled, boolean walletActive);
        void setTvToolbarTitle(String title);
        void showReportFragment();
        void goToWalletReportFragment();
        void showTransferFragment();
        void showWalletFragment();
        void showWalletDialog();
        void setCredit(long credit);
        void setWalletVisibility(int visibility);
        /**
         * Takes color resource ids, not color values, for the refresh spinner.
         */
        void initSwipeRefresh(int ... colors);
    }

    interface Presenter {
        void viewCreated();
        void getCredit();
        void paymentServiceReport();
        void paymentServiceWallet();
        void onClickedTransfer();
        void onClickedWallet();
        void onClickedWalletReport();
    }

    interface Model {
        User getUserInfo();

        /**
         * Holds a request's Disposable so that cancelDispose can stop it later.
         */
        void addDispose(Disposable mDisposable);

        void cancelDispose();
    }

}
