package com.zalvitro.model.webapiresponse.basket;

import com.zalvitro.model.BaseServerResponse;
import com.zalvitro.model.address.Address;

import java.util.List;

/**
 * Reply with the customer's addresses that the current store delivers to.
 */
public class BasketAddressListResponse extends BaseServerResponse {
    public List<Address> data;

    @Override
    public List<Address> getData() {
        return data;
    }
}
