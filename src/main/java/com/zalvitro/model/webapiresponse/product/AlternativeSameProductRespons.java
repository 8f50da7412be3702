/*
 * Response payload is a public list of Products entries.
 */
package com.zalvitro.model.webapiresponse.product;

import com.zalvitro.model.BaseServerResponse;
import com.zalvitro.model.product.Products;

import java.util.List;

public class AlternativeSameProductRespons extends BaseServerResponse {
    public List<Products> data;
}
