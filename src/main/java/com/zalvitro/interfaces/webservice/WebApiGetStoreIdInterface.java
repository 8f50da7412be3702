/*
 * Store callback: dataReceive gets a List of Place, and removeBasket gets a Status String together
 * with such a list.
 */
package com.zalvitro.interfaces.webservice;

import com.zalvitro.interfaces.WebApiErrorInterface;
import com.zalvitro.model.Place;

import java.util.List;

public interface WebApiGetStoreIdInterface extends WebApiErrorInterface{
    void dataReceive(List<Place> StoreList);

    void removeBasket(String Status,List<Place> StoreList);
}
