/*
 * Keeps its list of ProductFeature entries private, behind a getter and setter.
 */
package com.zalvitro.model.webapiresponse.product;

import com.zalvitro.model.BaseServerResponse;
import com.zalvitro.model.product.ProductFeature;

import java.util.List;

public class ProductFeaturesResponse extends BaseServerResponse {

    private List<ProductFeature> data;

    /**
     * Narrows the base getData return type, so callers get the list without a cast.
     */
    @Override
    public List<ProductFeature> getData() {
        return data;
    }

    public void setData(List<ProductFeature> metaDataResponse) {
        this.data = metaDataResponse;
    }


}
