/*
 * Callback that passes a ShoppingTimeResponse to onResponse, with its other members inherited from
 * WebApiErrorInterface.
 */
package com.zalvitro.interfaces.webservice;

import com.zalvitro.interfaces.WebApiErrorInterface;
import com.zalvitro.model.webapiresponse.basket.ShoppingTimeResponse;

public interface WebApiShoppingTimeInterface extends WebApiErrorInterface {

    void onResponse(ShoppingTimeResponse response);
}
