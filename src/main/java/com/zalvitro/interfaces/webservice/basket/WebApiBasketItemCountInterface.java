/*
 * Contract that delivers a primitive int count, so dataReceive can never receive null.
 */
package com.zalvitro.interfaces.webservice.basket;

import com.zalvitro.interfaces.WebApiErrorInterface;

public interface WebApiBasketItemCountInterface extends WebApiErrorInterface {
    void dataReceive(int count);

}
