/*
 * Contract that receives a CustomerCardByCustomerIdResponse in dataReceived, with the other
 * members coming from WebApiErrorInterface.
 */
package com.zalvitro.interfaces.webservice.card;

import com.zalvitro.interfaces.WebApiErrorInterface;
import com.zalvitro.model.webapiresponse.card.CustomerCardByCustomerIdResponse;

public interface GetCreditCardByCustomerIdInterface extends WebApiErrorInterface {

    void dataReceived(CustomerCardByCustomerIdResponse customerCardByCustomerIdResponse);

}
