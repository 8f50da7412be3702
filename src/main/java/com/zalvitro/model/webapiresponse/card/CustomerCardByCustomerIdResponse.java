/*
 * Response carrying the customer's cards as a CustomerCardData list.
 */
package com.zalvitro.model.webapiresponse.card;

import com.zalvitro.model.BaseServerResponse;
import com.zalvitro.model.CustomerCardData;

import java.util.List;

public class CustomerCardByCustomerIdResponse extends BaseServerResponse {

    public List<CustomerCardData> data;

    /**
     * Overrides the base-class getData with a CustomerCardData list return type. The public field
     * can also be read directly.
     */
    @Override public List<CustomerCardData> getData() {
        return data;
    }

    public void setData(List<CustomerCardData> data) {
        this.data = data;
    }
}
