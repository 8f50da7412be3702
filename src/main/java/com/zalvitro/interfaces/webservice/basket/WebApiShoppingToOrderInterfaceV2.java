/*
 * Contract that delivers a ShoppingToOrderResponse to dataReceive, plus the inherited error
 * members.
 */
package com.zalvitro.interfaces.webservice.basket;

import com.zalvitro.interfaces.WebApiErrorInterface;
import com.zalvitro.model.webapiresponse.basket.ShoppingToOrderResponse;

public interface WebApiShoppingToOrderInterfaceV2 extends WebApiErrorInterface {
    void dataReceive(ShoppingToOrderResponse shoppingToOrderResponse);
}
