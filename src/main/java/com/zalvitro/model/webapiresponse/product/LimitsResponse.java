package com.zalvitro.model.webapiresponse.product;

import com.google.gson.annotations.SerializedName;
import com.zalvitro.model.BaseServerResponse;
import com.zalvitro.repository.products.Limits;

import java.util.List;

/**
 * Reply with the maximum order count of each limited category.
 */
public class LimitsResponse extends BaseServerResponse {
    @SerializedName("data")
    private List<Limits> dataX;

    public List<Limits> getDataX() {
        return dataX;
    }
}
