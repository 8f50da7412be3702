/*
 * Carries one mutable address id, a long that stays zero until set.
 */
package com.zalvitro.model.eventbus;

public class EventBusAddAddress {
    private long addressId;

    public long getAddressId() {
        return addressId;
    }

    public void setAddressId(long addressId) {
        this.addressId = addressId;
    }
}
