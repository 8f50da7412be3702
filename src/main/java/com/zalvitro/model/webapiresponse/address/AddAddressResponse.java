/*
 * Response whose data is a single Integer, which stays null until it is set.
 */
package com.zalvitro.model.webapiresponse.address;

import com.zalvitro.model.BaseServerResponse;

public class AddAddressResponse extends BaseServerResponse {

    Integer data;

    public void setData(Integer data) {
        this.data = data;
    }

    /**
     * Overrides the base-class getData with an Integer return type.
     */
    @Override
    public Integer getData() {
        return data;
    }
}
