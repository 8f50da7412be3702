/*
 * Contract whose single success method takes a PlaceNew list together with a message string.
 */
package com.zalvitro.interfaces.webservice.basket;

import com.zalvitro.interfaces.WebApiErrorInterface;
import com.zalvitro.model.PlaceNew;

import java.util.List;

public interface WebApiChangeShoppingCartStoreInterface extends WebApiErrorInterface {
    void changeShoppingDone(List<PlaceNew> placeNewList, String message);
}
