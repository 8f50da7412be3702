/*
 * Bill line holding product text plus quantity, price and discount as long values, each with a
 * plain getter and setter; nothing here combines them into a total.
 */
package com.zalvitro.model;

public class Factor {
    private String Product;
    private long Quantity;
    private long Price;
    private long Discount;

    public String getProduct() {
        return Product;
    }

    public void setProduct(String product) {
        Product = product;
    }

    public long getQuantity() {
        return Quantity;
    }

    public void setQuantity(long quantity) {
        Quantity = quantity;
    }

    public long getPrice() {
        return Price;
    }

    public void setPrice(long price) {
        Price = price;
    }

    public long getDiscount() {
        return Discount;
    }

    public void setDiscount(long discount) {
        Discount = discount;
    }
}
