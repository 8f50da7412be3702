/*
 * Response payload is a public list of RelateProduct entries.
 */
package com.zalvitro.model.webapiresponse.product;

import com.zalvitro.model.BaseServerResponse;
import com.zalvitro.model.RelateProduct;

import java.util.List;

public class RelateProductRespons extends BaseServerResponse {
    public List<RelateProduct> data;
}
