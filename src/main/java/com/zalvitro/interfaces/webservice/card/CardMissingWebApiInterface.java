/*
 * dataReceived takes no arguments, so only the call itself carries information.
 */
package com.zalvitro.interfaces.webservice.card;

import com.zalvitro.interfaces.WebApiErrorInterface;

public interface CardMissingWebApiInterface extends WebApiErrorInterface {

    void dataReceived();

}
