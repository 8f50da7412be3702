/*
 * Response payload is a public list of SearchProduct suggestion entries.
 */
package com.zalvitro.model.webapiresponse.product;

import com.zalvitro.model.BaseServerResponse;
import com.zalvitro.model.product.SearchProduct;

import java.util.List;

public class ProductSearchSuggestionRespons extends BaseServerResponse {
    public List<SearchProduct> data;
}
