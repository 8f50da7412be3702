/*
 * Response holding a list of Order objects.
 */
package com.zalvitro.model.webapiresponse.basket;

import com.google.gson.annotations.SerializedName;
import com.zalvitro.model.BaseServerResponse;
import com.zalvitro.model.basket.Order;

import java.util.List;

public class OrderDetailsResponse extends BaseServerResponse {

    /**
     * Gson maps the JSON key data onto dataX, so renaming this field does not change the wire
     * name.
     */
    @SerializedName("data")
    private List<Order> dataX;

    public List<Order> getDataX() {
        return dataX;
    }

    public void setDataX(List<Order> dataX) {
        this.dataX = dataX;
    }
}
