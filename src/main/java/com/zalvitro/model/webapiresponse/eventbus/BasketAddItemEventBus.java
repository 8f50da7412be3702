/*
 * Immutable event carrying a basket item count, fixed at construction and read back through
 * getmCountBasket.
 */
package com.zalvitro.model.webapiresponse.eventbus;

public class BasketAddItemEventBus {
    private int mCountBasket;

    public BasketAddItemEventBus(int countBasket) {
        mCountBasket = countBasket;
    }

    public int getmCountBasket() {
        return mCountBasket;
    }
}
