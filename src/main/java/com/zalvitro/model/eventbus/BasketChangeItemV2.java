package com.zalvitro.model.eventbus;

import com.zalvitro.model.product.Products;

/**
 * Posted when a product's quantity in the basket changed.
 */
public class BasketChangeItemV2 {
    private Products item;

    public Products getItem() {
        return item;
    }

    public BasketChangeItemV2(Products item) {
        this.item = item;
    }
}
