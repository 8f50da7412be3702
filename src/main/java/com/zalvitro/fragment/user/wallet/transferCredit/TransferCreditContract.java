/*
 * Declares the pieces of the credit transfer screen and how they talk. The fragment reports clicks
 * and lifecycle to the presenter, and the presenter reads the phone and amount back from the view
 * and asks it for a confirm dialog. The model tracks disposables and holds the reference number
 * between the request and the confirmation.
 */
package com.zalvitro.fragment.user.wallet.transferCredit;

import com.afollestad.materialdialogs.MaterialDialog;
import com.zalvitro.interfaces.MasterFragmentInterface;
import com.zalvitro.model.User;
import com.zalvitro.utility.BasketSingleton;

import io.reactivex.disposables.Disposable;

class TransferCreditContract {

    interface Presenter {
        void viewCreated();

        void buttonToolbarBack();

        void onConfirmCreditClicked();

        void onPayClicked();

        void onDestroy();
    }

    interface View extends MasterFragmentInterface {
        void setEtMobileMaxCharacters(int characters);

        long getAmount();

        MaterialDialog showConfirmDialog(String description);

        String getPhone();

    }

    interface Model {
        void addDispose(Disposable subscribe);

        void cancelDispose();

        /**
         * Set from the transfer request's response and read back when the confirmation is sent, so
         * it is null until a request succeeds.
         */
        String getRefNum();

        void setRefNum(String refNum);

        BasketSingleton getBasketSingleton();

        User getUserInfo();

    }

    interface ModelPresenter {

    }
}
