package com.zalvitro.model.webapiresponse.product;

import com.zalvitro.model.BaseServerResponse;
import com.zalvitro.model.product.Products;

import java.util.List;

/**
 * Reply with products offered with (or instead of) a product.
 */
public class ProductOfferResponse extends BaseServerResponse {
    private List<Products> data;

    @Override
    public List<Products> getData() {
        return data;
    }
}
