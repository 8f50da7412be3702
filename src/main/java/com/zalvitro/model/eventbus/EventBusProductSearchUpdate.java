/*
 * Carries one Product, which stays null when the no-argument constructor is used.
 */
package com.zalvitro.model.eventbus;

import com.zalvitro.repository.products.Product;

public class EventBusProductSearchUpdate {
    private Product product;

    public EventBusProductSearchUpdate() {
    }

    public EventBusProductSearchUpdate(Product product) {
        this.product = product;
    }
}
