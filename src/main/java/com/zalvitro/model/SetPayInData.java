/*
 * Builds a refund request body from a customer id, a card number and an amount; it has setters
 * only.
 */
package com.zalvitro.model;

/**
 * Body of a card refund request.
 */
public class SetPayInData {
    /**
     * A String here, unlike the Long id in User.
     */
    private String customerId;
    private String cardNumberAN;
    private long amount;

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public void setCardNumberAN(String cardNumberAN) {
        this.cardNumberAN = cardNumberAN;
    }

    public void setAmount(long amount) {
        this.amount = amount;
    }
}
