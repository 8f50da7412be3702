/*
 * Groups the interfaces that link the basket screen's activity, presenter and model. The view
 * exposes screen actions, and the presenter receives lifecycle, click and event calls from it. The
 * model holds the basket, the can-back flag and the disposables, and it performs logout.
 */
package com.zalvitro.activity.basket;

import androidx.fragment.app.FragmentManager;

import com.zalvitro.helperclass.BasketHelper;
import com.zalvitro.interfaces.LogoutUserListener;
import com.zalvitro.interfaces.MasterActivityInterface;
import com.zalvitro.model.basket.Basket;
import com.zalvitro.utility.BasketSingleton;

import io.reactivex.disposables.Disposable;

class BasketContract {
    interface Model {
        Basket getBasket();

        boolean isCanBack();

        void setCanBack(boolean state);

        BasketHelper getBasketHelper();

        BasketSingleton getBasketSingleton();

        void setBasket(Basket basket);

        /**
         * Subscriptions added here are meant to be cancelled together through cancelDispose.
         */
        void addDispose(Disposable disposable);

        void cancelDispose();


        void logOutUser(LogoutUserListener logoutListener);

    }


    interface View extends MasterActivityInterface {
        void showFragmentBasket();

        FragmentManager getSupportFragmentManager();

        void onClickBack();

        void setVisibility(boolean isVisibility);

        void onBackPressed();

        /**
         * When can is true, views that are ViewGroups are walked down to their children as well.
         */
        void setupUI(boolean can, android.view.View... views);


        android.view.View getView();

    }

    interface Presenter {
        void viewCreated();
        /**
         * Lets a presenter retained across recreation attach to the new view instance.
         */
        void setView(View view);

        void onDestroy();

        void onBackPressed();

        void onClickBackButton();

        void onClickDeleteBasket();

        void onEventReceive(Basket basket);

        void onEventReceiveCanBack();

        void resetLogoutTimer();

        void onLogoutClicked();

    }


    interface ModelPresenter {

    }
}
