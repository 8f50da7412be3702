/*
 * Contract that receives a plain BaseServerResponse in dataReceive rather than a subtype, plus the
 * inherited error members.
 */
package com.zalvitro.interfaces.webservice.basket;

import com.zalvitro.interfaces.WebApiErrorInterface;
import com.zalvitro.model.BaseServerResponse;

public interface LogBasketInterface extends WebApiErrorInterface {

    void dataReceive(BaseServerResponse baseServerResponse);

}
