/*
 * Holds one discount code, with its display name and amount, for reading only; there are no
 * setters.
 */
package com.zalvitro.model;

/**
 * A discount code the customer may apply to the basket.
 */
public class DiscountCode {
    private int id;
    private String code;
    private String name;
    private long discountAmount;
    private boolean isActive;

    public int getId() {
        return id;
    }

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public long getDiscountAmount() {
        return discountAmount;
    }

    /**
     * The getter is named from the field isActive, which gives isIsActive.
     */
    public boolean isIsActive() {
        return isActive;
    }
}
