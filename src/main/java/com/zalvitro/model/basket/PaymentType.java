/*
 * Holds one payment option for the basket: its name, whether it is online, its id, the Pos methods
 * used when it is online, a description, and enabled, clicked and status values. It is a plain
 * mutable holder with no Parcelable support.
 */
package com.zalvitro.model.basket;

import com.zalvitro.model.Pos;

import java.util.List;

public class PaymentType {

    private String paymentTypeName;

    private boolean isOnline;

    private boolean isEnabled;

    private boolean isClicked;

    private String description;

    private List<Pos> onlineMethods;

    /**
     * The only constructor always overwrites id's 0 default; statusCode keeps 0 until
     * setStatusCode is called.
     */
    private int id = 0;

    private int statusCode = 0;

    /**
     * Sets only the name, online flag, id and online methods; isEnabled and isClicked start false,
     * description starts null and statusCode starts at 0 until their setters run.
     */
    public PaymentType(String paymentTypeName, boolean isOnline, int id, List<Pos> onlineMethods) {
        this.paymentTypeName = paymentTypeName;
        this.isOnline = isOnline;
        this.id = id;
        this.onlineMethods = onlineMethods;
    }

    public boolean isEnabled() {
        return isEnabled;
    }

    public void setEnabled(boolean enabled) {
        isEnabled = enabled;
    }

    public void setOnline(boolean online) {
        isOnline = online;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setOnlineMethods(List<Pos> onlineMethods) {
        this.onlineMethods = onlineMethods;
    }

    public boolean isClicked() {
        return isClicked;
    }

    public void setClicked(boolean clicked) {
        isClicked = clicked;
    }

    public void setPaymentTypeName(String paymentTypeName) {
        this.paymentTypeName = paymentTypeName;
    }

    public String getPaymentTypeName() {
        return paymentTypeName;
    }

    public boolean isOnline() {
        return isOnline;
    }

    public int getId() {
        return id;
    }

    public List<Pos> getOnlineMethods() {
        return onlineMethods;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public void setStatusCode(int statusCode) {
        this.statusCode = statusCode;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

}
