package com.zalvitro.model;

/**
 * A basket line as reported to analytics when an order is placed.
 */
public class ProductItem {
    private long productId;
    private String name;
    private int quantity;
    private long price;
    private long okPrice;
    private int discountPercent;

    public ProductItem(long productId, String name, int quantity, long price, long okPrice, int discountPercent) {
        this.productId = productId;
        this.name = name;
        this.quantity = quantity;
        this.price = price;
        this.okPrice = okPrice;
        this.discountPercent = discountPercent;
    }
}
