/*
 * Contract that receives a SaveCustomerCardResponse in dataReceived, plus the inherited error
 * members.
 */
package com.zalvitro.interfaces.webservice.card;

import com.zalvitro.interfaces.WebApiErrorInterface;
import com.zalvitro.model.webapiresponse.card.SaveCustomerCardResponse;

public interface SendCardToServerInterface extends WebApiErrorInterface {
    void dataReceived(SaveCustomerCardResponse saveCustomerCardResponse);
}
