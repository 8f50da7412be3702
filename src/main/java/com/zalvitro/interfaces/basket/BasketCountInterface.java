/*
 * Basket callbacks: a hook before the service call, add-item success with an int count, add-item
 * error, and change success.
 */
package com.zalvitro.interfaces.basket;

public interface BasketCountInterface {

    void WebApiAddItemToBasketErrorHappened(String error);

    void WebApiAddItemToBasketSuccessfulResult(int count);

    void BeforeCallService();

    void WebApiChangeBasketSuccessFulResult();

}
