/*
 * Store callback over PlaceNew lists: dataReceive takes a list, and removeBasket takes a Status
 * String plus a list.
 */
package com.zalvitro.interfaces.webservice;

import com.zalvitro.interfaces.WebApiErrorInterface;
import com.zalvitro.model.PlaceNew;

import java.util.List;

public interface WebApiGetStoreInterface extends WebApiErrorInterface{
    void dataReceive(List<PlaceNew> StoreList);

    void removeBasket(String Status,List<PlaceNew> StoreList);
}
