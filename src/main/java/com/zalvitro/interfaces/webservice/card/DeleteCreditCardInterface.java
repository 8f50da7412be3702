/*
 * Contract that receives a DeleteCustomerCardResponse in dataReceived, plus the inherited error
 * members.
 */
package com.zalvitro.interfaces.webservice.card;

import com.zalvitro.interfaces.WebApiErrorInterface;
import com.zalvitro.model.webapiresponse.card.DeleteCustomerCardResponse;

public interface DeleteCreditCardInterface extends WebApiErrorInterface {

    void dataReceived(DeleteCustomerCardResponse deleteCustomerCardResponse);

}
