/*
 * Callback that delivers a SavePaymentResponse via submitSuccessfully and inherits the members of
 * WebApiErrorInterface.
 */
package com.zalvitro.interfaces.payment;

import com.zalvitro.interfaces.WebApiErrorInterface;
import com.zalvitro.model.payment.SavePaymentResponse;

public interface SavePaymentWebApiInterface extends WebApiErrorInterface {
    void submitSuccessfully(SavePaymentResponse savePaymentResponse);
}
