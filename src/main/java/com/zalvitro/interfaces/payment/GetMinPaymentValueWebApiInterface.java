/*
 * Callback whose implementer receives a MinPaymentValueResponse through getValueSuccess, alongside
 * the members inherited from WebApiErrorInterface.
 */
package com.zalvitro.interfaces.payment;

import com.zalvitro.interfaces.WebApiErrorInterface;
import com.zalvitro.model.payment.MinPaymentValueResponse;

public interface GetMinPaymentValueWebApiInterface extends WebApiErrorInterface {
    void getValueSuccess(MinPaymentValueResponse value);
}
