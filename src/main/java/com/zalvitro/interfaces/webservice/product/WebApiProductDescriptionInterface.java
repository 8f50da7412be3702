package com.zalvitro.interfaces.webservice.product;

import com.zalvitro.interfaces.WebApiErrorInterface;
import com.zalvitro.model.webapiresponse.product.ProductDescriptionResponse;

/**
 * Params : ProductDescriptionResponse
 * Description ; when ProductDescriptionResponse retrieved suessfully in web api
 */
public interface WebApiProductDescriptionInterface extends WebApiErrorInterface {
    /**
     * Receives the whole ProductDescriptionResponse wrapper rather than a bare description string.
     */
    void dataReceive(ProductDescriptionResponse response);
}
