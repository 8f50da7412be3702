/*
 * Holds one replacement product as read-only data. Every field is private, with a getter and no
 * setter, and no constructor sets it, so values arrive only through reflective population such as
 * JSON mapping.
 */
package com.zalvitro.model.basket;

/**
 * A product offered in place of a basket item that ran out.
 */
public class ReplaceProduct {
    private int id;
    private String name;
    private String thumbImage;
    /**
     * Kept as long, like price and okPrice in Products, so values move between the two without
     * narrowing.
     */
    private long price;
    private long okPrice;
    private int quantity;
    private int maxOrderLimit;
    private int discountPercent;
    private int priority;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getThumbImage() {
        return thumbImage;
    }

    public long getPrice() {
        return price;
    }

    public long getOkPrice() {
        return okPrice;
    }

    public int getQuantity() {
        return quantity;
    }

    public int getMaxOrderLimit() {
        return maxOrderLimit;
    }

    public int getDiscountPercent() {
        return discountPercent;
    }

    public int getPriority() {
        return priority;
    }
}
