/*
 * Wraps a reply whose data is a list of Discount objects, returned already typed by the narrowed
 * getData.
 */
package com.zalvitro.model.webapiresponse;

import com.zalvitro.model.BaseServerResponse;
import com.zalvitro.model.Discount;

import java.util.List;

/**
 * Reply with the customer's gift discounts.
 */
public class DiscountResponse extends BaseServerResponse {
    private List<Discount> data;

    @Override
    public List<Discount> getData() {
        return data;
    }
}
