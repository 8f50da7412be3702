/*
 * Returns the search hits as List<Products>; data is public, so it can also be read or replaced
 * without the getter.
 */
package com.zalvitro.model.webapiresponse.product;

import com.zalvitro.model.BaseServerResponse;
import com.zalvitro.model.product.Products;

import java.util.List;

/**
 * Reply of a product search by text.
 */
public class ProductSearchRespons extends BaseServerResponse {
    public List<Products> data;

    @Override
    public List<Products> getData() {
        return data;
    }
}
