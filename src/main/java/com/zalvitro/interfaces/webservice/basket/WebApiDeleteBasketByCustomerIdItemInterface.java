/*
 * dataReceive takes no arguments, so only the call itself informs the implementer.
 */
package com.zalvitro.interfaces.webservice.basket;

import com.zalvitro.interfaces.WebApiErrorInterface;

public interface WebApiDeleteBasketByCustomerIdItemInterface extends WebApiErrorInterface {

    void dataReceive();

}
