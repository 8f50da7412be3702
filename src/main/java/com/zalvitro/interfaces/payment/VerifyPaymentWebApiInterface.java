/*
 * Callback that hands a VerifyResponse to onResponse and extends WebApiErrorInterface for its
 * other members.
 */
package com.zalvitro.interfaces.payment;

import com.zalvitro.interfaces.WebApiErrorInterface;
import com.zalvitro.model.payment.VerifyResponse;

public interface VerifyPaymentWebApiInterface extends WebApiErrorInterface {
    void onResponse(VerifyResponse response);
}
