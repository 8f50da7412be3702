/*
 * Callback that hands the clicked succeeded-payment item bean to its listener.
 */
package com.zalvitro.interfaces;

import com.zalvitro.model.payment.GetSucceededPaymentResponse;

public interface ChargeReportListFragmentInterface {
    void onItemChargeClick(GetSucceededPaymentResponse.DataBean.GetSucceededPaymentItemBean getSucceededPaymentResponse);
}
