/*
 * Callback that passes a GetSucceededPaymentResponse to onResponse; its other members come from
 * the WebApiErrorInterface it extends.
 */
package com.zalvitro.interfaces.payment;

import com.zalvitro.interfaces.WebApiErrorInterface;
import com.zalvitro.model.payment.GetSucceededPaymentResponse;

public interface GetSucceededPaymentWebApiInterface extends WebApiErrorInterface {
    void onResponse(GetSucceededPaymentResponse response);
}
