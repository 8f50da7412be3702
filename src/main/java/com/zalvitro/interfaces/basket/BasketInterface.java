/*
 * Callback for deleting the basket, reporting either success or an error message.
 */
package com.zalvitro.interfaces.basket;

public interface BasketInterface {


    void WebApiDeleteBasketErrorHappened(String error);

    void WebApiDeleteBasketSuccessFulResult();
}
