/*
 * Declares the three roles of the wallet-charge screen: the fragment implements View,
 * WalletPresenter implements Presenter and ModelPresenter, and WalletModel implements Model. The
 * presenter receives user events from the view, keeps the price and the credit ranges in the
 * model, and pushes prices and credit back to the view.
 */
package com.zalvitro.fragment.user.wallet.charge;

import android.app.Activity;

import com.zalvitro.customview.CustomEditText;
import com.zalvitro.interfaces.MasterFragmentInterface;
import com.zalvitro.model.User;
import com.zalvitro.model.webapiresponse.wallet.GetCreditRangeResponse;
import com.zalvitro.utility.BasketSingleton;

import io.reactivex.disposables.Disposable;

import java.util.List;

class WalletContract {

    interface Model {

        long getPrice();

        void setPrice(long price);

        BasketSingleton getBasketSingleton();

        User getUserInfo();

        void addDispose(Disposable disposable);

        void cancelDispose();

        void setRange(List<GetCreditRangeResponse.DataBean> range);

        List<GetCreditRangeResponse.DataBean> getRange();

        /**
         * Index into the list given to setRange; the presenter steps it by one with plus and
         * minus, stopping at the first and last entry.
         */
        int getCurrentRangeIndex();

        void setCurrentRangeIndex(int currentRangeIndex);
    }

    interface View extends MasterFragmentInterface {


        void hidePriceView();

        Activity getWalletFragmentActivity();

        CustomEditText getPriceEditText();

        void goForWalletCharge(long amount, String mobile);

        void setCreditValue(long credit);

        void setPrice(long price);
    }

    interface Presenter {

        void viewCreated();

        void buttonToolbarBack();

        void onMinusClicked();

        void onPlusClicked();

        void onCustomPriceButtonClicked();

        void onPayClicked();

        void onChangeCustomPrice(long convertToFigure);

        void getCredit();
    }

    interface ModelPresenter {

    }
}
