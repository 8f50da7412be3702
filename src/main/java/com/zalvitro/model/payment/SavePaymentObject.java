/*
 * Builds a payment record to send to a server: each field has a Gson @SerializedName that gives
 * its capitalized JSON key and an @Expose mark, and plain getters and setters let callers fill it.
 * Because every field is exposed, a Gson instance that excludes unexposed fields still writes all
 * of them. Boxed fields left unset stay null, and Gson omits null fields from its output by
 * default, whereas contactId is a primitive and is always written.
 */
package com.zalvitro.model.payment;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SavePaymentObject {

    /**
     * A key such as PaymentType matches only with exact case and spelling. Renaming the Java field
     * leaves the JSON unchanged, while editing the annotation string changes the key that is sent.
     */
    @SerializedName("PaymentType")
    @Expose
    private String paymentType;
    @SerializedName("PaymentSecondType")
    @Expose
    private String paymentSecondType;
    @SerializedName("PaymentProvider")
    @Expose
    private Integer paymentProvider;
    /**
     * Amount is an Integer, so values above 2,147,483,647 do not fit, whereas DataInAppReponse
     * keeps its amount as a long.
     */
    @SerializedName("Amount")
    @Expose
    private Integer amount;
    @SerializedName("PaymentPort")
    @Expose
    private String paymentPort;
    /**
     * As a primitive long, contactId serializes as 0 when never set, so the receiver cannot tell
     * an unset contact from id 0.
     */
    @SerializedName("ContactId")
    @Expose
    private long contactId;
    @SerializedName("Mobile")
    @Expose
    private String mobile;
    @SerializedName("Comment")
    @Expose
    private String comment;
    @SerializedName("ReceiptNumber")
    @Expose
    private String receiptNumber;
    @SerializedName("PaymentNumber")
    @Expose
    private String paymentNumber;
    @SerializedName("Token")
    @Expose
    private String token;
    @SerializedName("SubSystem")
    @Expose
    private Integer subSystem;
    @SerializedName("Version")
    @Expose
    private Integer version;
    @SerializedName("DeviceType")
    @Expose
    private Integer deviceType;

    /**
     * byAdmin is a Boolean: it is null when not set, and Gson leaves it out by default, unlike an
     * explicit false.
     */
    @SerializedName("ByAdmin")
    @Expose
    private Boolean byAdmin;

    public String getPaymentType() {
        return paymentType;
    }

    public void setPaymentType(String paymentType) {
        this.paymentType = paymentType;
    }

    public String getPaymentSecondType() {
        return paymentSecondType;
    }

    public void setPaymentSecondType(String paymentSecondType) {
        this.paymentSecondType = paymentSecondType;
    }

    public Integer getPaymentProvider() {
        return paymentProvider;
    }

    public void setPaymentProvider(Integer paymentProvider) {
        this.paymentProvider = paymentProvider;
    }

    public Integer getAmount() {
        return amount;
    }

    public void setAmount(Integer amount) {
        this.amount = amount;
    }

    public String getPaymentPort() {
        return paymentPort;
    }

    public void setPaymentPort(String paymentPort) {
        this.paymentPort = paymentPort;
    }

    public long getContactId() {
        return contactId;
    }

    public void setContactId(long contactId) {
        this.contactId = contactId;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public String getReceiptNumber() {
        return receiptNumber;
    }

    public void setReceiptNumber(String receiptNumber) {
        this.receiptNumber = receiptNumber;
    }

    public String getPaymentNumber() {
        return paymentNumber;
    }

    public void setPaymentNumber(String paymentNumber) {
        this.paymentNumber = paymentNumber;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public Integer getSubSystem() {
        return subSystem;
    }

    public void setSubSystem(Integer subSystem) {
        this.subSystem = subSystem;
    }

    public Integer getVersion() {
        return version;
    }

    public void setVersion(Integer version) {
        this.version = version;
    }

    public Integer getDeviceType() {
        return deviceType;
    }

    public void setDeviceType(Integer deviceType) {
        this.deviceType = deviceType;
    }

    public Boolean getByAdmin() {
        return byAdmin;
    }

    public void setByAdmin(Boolean byAdmin) {
        this.byAdmin = byAdmin;
    }
}
