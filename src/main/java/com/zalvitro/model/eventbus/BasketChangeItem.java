/*
 * Wraps one product of either of two product types, each in its own field; each one-argument
 * constructor fills only its own field and leaves the other null.
 */
package com.zalvitro.model.eventbus;

import com.zalvitro.model.product.Products;
import com.zalvitro.repository.products.Product;

public class BasketChangeItem {
    private Products product;
    private Product product2;
    public BasketChangeItem() {
    }

    public BasketChangeItem(Products product) {
        this.product = product;
    }

    public BasketChangeItem(Product product2) {
        this.product2 = product2;
    }

    public Products getProduct() {
        return product;
    }

    public void setProduct(Products product) {
        this.product = product;
    }

    public Product getProduct2() {
        return product2;
    }

    public void setProduct2(Product product2) {
        this.product2 = product2;
    }

    /**
     * getItem and setItem are aliases over the same field as getProduct and setProduct, and they
     * never touch product2.
     */
    public Products getItem() {
        return product;
    }

    public void setItem(Products product) {
        this.product = product;
    }
}
