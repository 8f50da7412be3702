/*
 * Contract that passes a GetScheduleActiveShoppingCartCustomerResponse to dataReceive, with its
 * other members coming from WebApiErrorInterface.
 */
package com.zalvitro.interfaces.webservice.basket;

import com.zalvitro.interfaces.WebApiErrorInterface;
import com.zalvitro.model.basket.GetScheduleActiveShoppingCartCustomerResponse;

public interface WebApiGetScheduleActiveShoppingCartCustomerInterface extends WebApiErrorInterface {
    void dataReceive(GetScheduleActiveShoppingCartCustomerResponse response);
}
