/*
 * Contract that passes a NewWebApiData to onResponse, alongside the inherited error members.
 */
package com.zalvitro.interfaces.webservice.basket;

import com.zalvitro.interfaces.WebApiErrorInterface;

public interface WebApiAddToShoppingCartInterface extends WebApiErrorInterface {
    void onResponse(NewWebApiData newWebApiData);
}
