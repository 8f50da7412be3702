/*
 * Drives the basket screen. It creates its own BasketModel, reacts to view callbacks and to
 * baskets delivered by events, and posts sticky EventBus events so other screens can refresh when
 * the basket changes or this screen closes. In kiosk mode, viewCreated starts an inactivity timer,
 * and each resetLogoutTimer call replaces it. When the timer fires, a countdown dialog offers
 * logout or another reset. The timer and the logout call are both registered with the model, so
 * onDestroy can stop them.
 */
package com.zalvitro.activity.basket;

import com.zalvitro.R;
import com.zalvitro.core.Constants;
import com.zalvitro.helperclass.BasketHelper;
import com.zalvitro.interfaces.LogoutUserListener;
import com.zalvitro.interfaces.basket.BasketInterface;
import com.zalvitro.model.basket.Basket;
import com.zalvitro.model.eventbus.BasketChangeItem;
import com.zalvitro.model.webapiresponse.eventbus.BasketAddItemEventBus;
import com.zalvitro.utility.NavEvent;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;

class BasketPresenter implements BasketContract.Presenter, BasketContract.ModelPresenter {

    private BasketContract.View mView;
    private BasketContract.Model mModel;


    BasketPresenter(BasketContract.View view) {
        mView = view;
        mModel = new BasketModel(this);
    }


    private BasketContract.View getView() {
        return mView;
    }

    private BasketContract.Model getModel() {
        return mModel;
    }


    /**
     * Holds the one pending inactivity timer. resetLogoutTimer disposes the old timer before
     * storing a new one, so at most one is waiting.
     */
    private Disposable logoutTimer;

    @Override
    public void setView(BasketContract.View view) {
        this.mView = view;
    }

    @Override
    public void viewCreated() {
        getView().showFragmentBasket();

        if (Constants.isKioskEnabled()) {
            resetLogoutTimer();
            getView().setupUI(true, mView.getView());
        }
    }


    @Override
    public void onDestroy() {

        // Cancels the model's tracked work, including a pending logout timer or logout call,
        // before the shared basket singleton is cleared.
        getModel().cancelDispose();
        getModel().getBasketSingleton().clear();
        getModel().getBasketHelper().cancelDispose();
    }

    @Override
    public void onClickBackButton() {
        getView().onClickBack();
        BasketChangeItem basketChangeItem = new BasketChangeItem();
        // EventBus keeps a sticky BasketChangeItem, so a subscriber that registers after this
        // screen closes still receives it.
        EventBus.getDefault().postSticky(basketChangeItem);
    }

    @Override
    public void onClickDeleteBasket() {
        // The delete dialog appears only when the basket holds at least one item. A null basket, a
        // null list or an empty list makes the click do nothing.
        if (getModel().getBasket() != null && getModel().getBasket().getItems() != null && getModel().getBasket().getItems().size() > 0) {
            BasketHelper.getInstance().showDialogDeleteBasket(getView().getActivity(), new BasketInterface() {
                @Override
                public void WebApiDeleteBasketSuccessFulResult() {

                    getView().getActivity().finish();
                    // After a successful delete, the activity finishes and sticky events are
                    // posted, including BasketAddItemEventBus built with 0. A delete error is
                    // ignored.
                    EventBus.getDefault().postSticky(new BasketAddItemEventBus(0));
                    BasketChangeItem basketChangeItem = new BasketChangeItem();
                    EventBus.getDefault().postSticky(basketChangeItem);
                }

                @Override
                public void WebApiDeleteBasketErrorHappened(String message) {

                }
            });
        }
    }


    @Override
    public void onEventReceive(Basket basket) {
        getModel().setBasket(basket);
        // The basket is stored first in every case. For example, a basket with 3 items shows the
        // content, while a null basket or 0 items hides it.
        if (basket != null && basket.getItems() != null && basket.getItems().size() > 0) {
            getView().setVisibility(true);
        } else {
            getView().setVisibility(false);
        }
    }

    @Override
    public void onBackPressed() {
        // While canBack is true this does nothing. Otherwise, with more than one back-stack entry
        // the top fragment is popped. With one entry or none, the activity finishes and a sticky
        // NavEvent("basket") is posted.
        if (!getModel().isCanBack()) {
            if (getView().getSupportFragmentManager().getBackStackEntryCount() > 1) {
                getView().getSupportFragmentManager().popBackStack();
            } else {
                getView().getActivity().finish();
                EventBus.getDefault().postSticky(new NavEvent("basket"));
            }

        }
    }

    @Override
    public void onEventReceiveCanBack() {
        getModel().setCanBack(true);
    }


    @Override
    public void resetLogoutTimer() {
        if (logoutTimer != null)
            logoutTimer.dispose();
        // After 240 seconds without a reset, ask the user to log out
        logoutTimer = Observable.just(true)
                .delay(240000, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(aBoolean -> onLogoutClicked());
        mModel.addDispose(logoutTimer);
    }

    @Override
    public void onLogoutClicked() {
        // The first button logs out and the second restarts the timer. The third callback also
        // logs out.
        mView.showQuestionDialogTimer(10, getView().getStringResource(R.string.exit_app),
                mView.getStringResource(R.string.logout_kiosk),
                v -> onClickClearDataBase(),
                v -> resetLogoutTimer(),
                () -> onClickClearDataBase());
    }

    private void onClickClearDataBase() {

        mView.showLoadingDialog("لطفا کمی صبر کنید");

        getModel().logOutUser(new LogoutUserListener() {
            @Override
            public void onSuccess() {
                // On success the login screen opens before the loading dialog is dismissed. On
                // error only the dialog is dismissed, and the timer is not restarted.
                mView.gotoActivtyLogin();

                mView.dismissLoadingDialog();

            }

            @Override
            public void onError(String message) {
                mView.dismissLoadingDialog();
            }
        });
    }


}
