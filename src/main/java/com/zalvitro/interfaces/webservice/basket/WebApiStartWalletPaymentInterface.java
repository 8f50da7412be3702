/*
 * Contract that passes a StartWalletPaymentResponse to dataReceive, with the inherited error
 * members.
 */
package com.zalvitro.interfaces.webservice.basket;

import com.zalvitro.interfaces.WebApiErrorInterface;
import com.zalvitro.model.inappapiresponse.StartWalletPaymentResponse;

public interface WebApiStartWalletPaymentInterface extends WebApiErrorInterface {
    void dataReceive(StartWalletPaymentResponse startWalletPaymentResponse);
}
