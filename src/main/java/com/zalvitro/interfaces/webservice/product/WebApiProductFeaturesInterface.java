package com.zalvitro.interfaces.webservice.product;

import com.zalvitro.interfaces.WebApiErrorInterface;
import com.zalvitro.model.webapiresponse.product.ProductFeaturesResponse;

/**
 * Params : ProductFeaturesResponse
 * Description ; when ProductFeaturesResponse retrieved suessfully in web api
 */
public interface WebApiProductFeaturesInterface extends WebApiErrorInterface {
    /**
     * Receives the whole ProductFeaturesResponse wrapper in one callback.
     */
    void dataReceive(ProductFeaturesResponse response);
}
