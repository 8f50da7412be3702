/*
 * Keeps the basket screen's state for its presenter: the current Basket and a back-allowed flag,
 * each a plain field with a getter and setter, plus access to the shared BasketSingleton. Logout
 * is handed to LoginHelper, and its Disposable is registered with addDispose so that a later
 * cancelDispose can stop it.
 */
package com.zalvitro.activity.basket;

import com.zalvitro.base.MasterFragmentModel;
import com.zalvitro.interfaces.LogoutUserListener;
import com.zalvitro.model.basket.Basket;
import com.zalvitro.utility.BasketSingleton;
import com.zalvitro.utility.LoginHelper;

class BasketModel extends MasterFragmentModel implements BasketContract.Model {

    private BasketContract.ModelPresenter mModelPresenter;
    /**
     * The presenter's onBackPressed reads this flag and ignores back presses while it is true.
     */
    private boolean canBack;
    private Basket mBasket;

    BasketModel(BasketContract.ModelPresenter modelPresenter) {
        mModelPresenter = modelPresenter;
    }


    @Override
    public Basket getBasket() {
        return mBasket;
    }

    @Override
    public void setBasket(Basket mBasket) {
        this.mBasket = mBasket;
    }

    @Override
    public BasketSingleton getBasketSingleton() {
        return BasketSingleton.getInstance();
    }

    @Override
    public boolean isCanBack() {
        return canBack;
    }

    @Override
    public void setCanBack(boolean canBack) {
        this.canBack = canBack;
    }

    @Override
    public void logOutUser(LogoutUserListener listener) {
        addDispose(LoginHelper.getInstance().logoutUser(listener));
    }
}
