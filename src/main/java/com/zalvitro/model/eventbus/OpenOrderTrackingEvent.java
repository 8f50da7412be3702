/*
 * Carries one order id string, set by the constructor and read-only afterwards.
 */
package com.zalvitro.model.eventbus;

public class OpenOrderTrackingEvent {
    private String orderId;

    public OpenOrderTrackingEvent(String orderId) {
        this.orderId = orderId;
    }

    public String getOrderId() {
        return orderId;
    }
}
