/*
 * Delivers a StartPaymentInAppResponse to dataReceive. Implementers must meet both parent error
 * interfaces, and one method body covers any signature the two share.
 */
package com.zalvitro.interfaces.webservice.basket;

import com.zalvitro.interfaces.InAppApiErrorInterface;
import com.zalvitro.interfaces.WebApiErrorInterface;
import com.zalvitro.model.inappapiresponse.StartPaymentInAppResponse;

public interface InAppApiStartPaymentInterface extends InAppApiErrorInterface, WebApiErrorInterface {
    void dataReceive(StartPaymentInAppResponse startPaymentInAppResponse);
}
