/*
 * Returns the customer's addresses as a List<Address>; getData overrides the base method with this
 * narrower list type, so callers need no cast.
 */
package com.zalvitro.model.webapiresponse.address;

import com.zalvitro.model.BaseServerResponse;
import com.zalvitro.model.address.Address;

import java.util.List;

/**
 * Reply with the customer's addresses.
 */
public class AddressListResponse extends BaseServerResponse {
    private List<Address> data;

    @Override
    public List<Address> getData() {
        return data;
    }
}
