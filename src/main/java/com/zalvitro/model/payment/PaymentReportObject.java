/*
 * Collects the details of one service payment through setters only. No getter exists, so the
 * object is filled field by field and its values are read only reflectively, for example when it
 * is serialized as a request body.
 */
package com.zalvitro.model.payment;

/**
 * Body of the report of a service payment (charge, internet package, bill) made through the payment module.
 */
public class PaymentReportObject {
    /**
     * Every field is a String, even amount and date, so callers format numbers and times before
     * setting them, and the class checks nothing.
     */
    private String responseCode;
    private String phoneNumber;
    private String secondPaymentType;
    private String orderId;
    private String amount;
    private String token;
    private String referenceNo;
    private String traceNo;
    private String bankName;
    /**
     * The spelling transationTypeName is part of the field name. A reflective serializer with
     * default naming uses that name as the key, so renaming the field changes the body that is
     * sent.
     */
    private String transationTypeName;
    private String storeName;
    private String terminalId;
    private String merchantNo;
    private String date;
    private String billId;
    private String payId;
    private String chargeSerial;
    private String chargePin;

    /**
     * Setters only assign. Calling one twice keeps the last value, and any field left unset stays
     * null.
     */
    public void setResponseCode(String responseCode) {
        this.responseCode = responseCode;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public void setSecondPaymentType(String secondPaymentType) {
        this.secondPaymentType = secondPaymentType;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setReferenceNo(String referenceNo) {
        this.referenceNo = referenceNo;
    }

    public void setTraceNo(String traceNo) {
        this.traceNo = traceNo;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public void setTransationTypeName(String transationTypeName) {
        this.transationTypeName = transationTypeName;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public void setTerminalId(String terminalId) {
        this.terminalId = terminalId;
    }

    public void setMerchantNo(String merchantNo) {
        this.merchantNo = merchantNo;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setBillId(String billId) {
        this.billId = billId;
    }

    public void setPayId(String payId) {
        this.payId = payId;
    }

    public void setChargeSerial(String chargeSerial) {
        this.chargeSerial = chargeSerial;
    }

    public void setChargePin(String chargePin) {
        this.chargePin = chargePin;
    }
}
