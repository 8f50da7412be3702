package com.zalvitro.model.webapiresponse.product;

import com.zalvitro.model.BaseServerResponse;

/**
 * Reply with a product's long description.
 */
public class ProductDescriptionResponse extends BaseServerResponse {
    private String data;

    @Override
    public String getData() {
        return data;
    }
}
