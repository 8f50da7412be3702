/*
 * Contract that hands a ProcessGatewayResultInAppResponse to dataReceive, with the remaining
 * members inherited from WebApiErrorInterface.
 */
package com.zalvitro.interfaces.webservice.basket;

import com.zalvitro.interfaces.WebApiErrorInterface;
import com.zalvitro.model.inappapiresponse.ProcessGatewayResultInAppResponse;

public interface InAppApiShoppingToOrderInterface extends WebApiErrorInterface{
    void dataReceive(ProcessGatewayResultInAppResponse processGatewayResultInAppResponse);
}
