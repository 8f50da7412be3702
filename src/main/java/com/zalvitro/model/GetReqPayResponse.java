package com.zalvitro.model;

import com.google.gson.annotations.SerializedName;

/**
 * Reply of the card refund request: data is the text shown to the customer.
 */
public class GetReqPayResponse extends BaseServerResponse {
    @SerializedName("data")
    private String dataX;

    public String getDataX() {
        return dataX;
    }
}
