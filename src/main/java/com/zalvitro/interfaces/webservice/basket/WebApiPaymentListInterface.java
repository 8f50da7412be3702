/*
 * Contract that hands this package's PaymentTypeResponse to onPaymentLisProvided.
 */
package com.zalvitro.interfaces.webservice.basket;

import com.zalvitro.interfaces.WebApiErrorInterface;

public interface WebApiPaymentListInterface extends WebApiErrorInterface {
    void onPaymentLisProvided(PaymentTypeResponse paymentTypeResponse);
}
