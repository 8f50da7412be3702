/*
 * Contract that delivers the payment data as a single String to dataReceive.
 */
package com.zalvitro.interfaces.webservice.basket;

import com.zalvitro.interfaces.WebApiErrorInterface;

public interface WebApiEncryptPaymentInterfaceNew extends WebApiErrorInterface {
    void dataReceive(String paymentData);
}
