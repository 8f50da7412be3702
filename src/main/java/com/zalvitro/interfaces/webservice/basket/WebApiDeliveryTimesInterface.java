/*
 * Contract that receives a list of DeliveryDate values in dataReceive, plus the inherited error
 * members.
 */
package com.zalvitro.interfaces.webservice.basket;

import com.zalvitro.interfaces.WebApiErrorInterface;
import com.zalvitro.model.basket.DeliveryDate;

import java.util.List;

public interface WebApiDeliveryTimesInterface extends WebApiErrorInterface {
    void dataReceive(List<DeliveryDate> deliveryDateList);
}
