/*
 * Callback that reports a BaseServerResponse through onSuccess and takes its other members from
 * WebApiErrorInterface.
 */
package com.zalvitro.interfaces.payment;

import com.zalvitro.interfaces.WebApiErrorInterface;
import com.zalvitro.model.BaseServerResponse;

public interface PaymentReportWebApiInterface extends WebApiErrorInterface {
    void onSuccess(BaseServerResponse report);
}
