/*
 * Carries one Basket fixed at construction; no setter exists, so the reference cannot be replaced.
 */
package com.zalvitro.model.eventbus;

import com.zalvitro.model.basket.Basket;

public class BasketItemsReportEvent {
    private Basket data;

    public BasketItemsReportEvent(Basket data) {
        this.data = data;
    }

    public Basket getData() {
        return data;
    }
}
