/*
 * Success carries a NewWebApiData to dataReceive, and removeBasket takes a status string and a
 * Place list, plus the inherited error members.
 */
package com.zalvitro.interfaces.webservice.basket;

import com.zalvitro.interfaces.WebApiErrorInterface;
import com.zalvitro.model.Place;

import java.util.List;

public interface WebApiAddBasketItemInterfaceV2 extends WebApiErrorInterface {
    void dataReceive(NewWebApiData newWebApiData);

    void removeBasket(String status, List<Place> places);

}
