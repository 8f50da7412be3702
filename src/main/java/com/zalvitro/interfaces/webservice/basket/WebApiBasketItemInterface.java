/*
 * Contract that gives a Basket to dataReceive and inherits the error members.
 */
package com.zalvitro.interfaces.webservice.basket;

import com.zalvitro.interfaces.WebApiErrorInterface;
import com.zalvitro.model.basket.Basket;

public interface WebApiBasketItemInterface extends WebApiErrorInterface {
    void dataReceive(Basket basket);
}
