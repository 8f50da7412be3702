/*
 * Immutable event carrying a chosen Address; the constructor keeps the reference exactly as
 * passed, with no copy or null check.
 */
package com.zalvitro.model.webapiresponse.eventbus;

import com.zalvitro.model.address.Address;

public class EventBusAddressSelect {

    private Address selectedAddress;

    public EventBusAddressSelect(Address address) {
        selectedAddress = address;
    }
    public Address getSelectedAddress() {
        return selectedAddress;
    }
}
