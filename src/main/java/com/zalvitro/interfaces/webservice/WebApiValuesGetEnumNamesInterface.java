/*
 * Callback that passes a List of ShoppingType to dataReceive, with its other members inherited
 * from WebApiErrorInterface.
 */
package com.zalvitro.interfaces.webservice;

import com.zalvitro.interfaces.WebApiErrorInterface;
import com.zalvitro.model.basket.ShoppingType;

import java.util.List;

public interface WebApiValuesGetEnumNamesInterface extends WebApiErrorInterface {

    void dataReceive(List<ShoppingType> shoppingTypes);

}
