/*
 * Contract with two outcomes: dataReceive takes a boxed basket count, and removeBasket takes a
 * status string and a Place list.
 */
package com.zalvitro.interfaces.webservice.basket;

import com.zalvitro.interfaces.WebApiErrorInterface;
import com.zalvitro.model.Place;

import java.util.List;

public interface WebApiAddBasketItemInterface extends WebApiErrorInterface {

    /**
     * Integer rather than int, so a null count can reach implementers.
     */
    void dataReceive(Integer basketCount);

    void removeBasket(String status, List<Place> places);

}
