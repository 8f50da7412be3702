/*
 * Holds four mutable payment values, each with a getter and a setter, and
 * StartPaymentInAppResponse returns an instance from its getData(). It also extends
 * BaseServerResponse, so it carries whatever fields and methods that base class declares.
 */
package com.zalvitro.model.inappapiresponse;

import com.zalvitro.model.BaseServerResponse;

public class DataInAppReponse extends BaseServerResponse {

    int paymentDetailId;
    String resNumtring;
    String terminalIdtring;
    /**
     * Kept as a long, so amounts beyond the int range fit here, unlike paymentDetailId.
     */
    long amount;

    public int getPaymentDetailId() {
        return paymentDetailId;
    }

    public String getResNumtring() {
        return resNumtring;
    }

    public String getTerminalIdtring() {
        return terminalIdtring;
    }

    public long getAmount() {
        return amount;
    }

    public void setPaymentDetailId(int paymentDetailId) {
        this.paymentDetailId = paymentDetailId;
    }

    public void setResNumtring(String resNumtring) {
        this.resNumtring = resNumtring;
    }

    public void setTerminalIdtring(String terminalIdtring) {
        this.terminalIdtring = terminalIdtring;
    }

    public void setAmount(long amount) {
        this.amount = amount;
    }
}
