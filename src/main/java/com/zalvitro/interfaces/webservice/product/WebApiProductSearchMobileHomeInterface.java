package com.zalvitro.interfaces.webservice.product;

import com.zalvitro.interfaces.WebApiErrorInterface;
import com.zalvitro.model.webapiresponse.product.ProductSearchMobileHomeResponse;

/**
 * Params : ProductSearchMobileHomeResponse
 * Description ; when ProductSearchMobileHomeResponse retrieved suessfully in web api
 */
public interface WebApiProductSearchMobileHomeInterface extends WebApiErrorInterface {
    /**
     * Receives the whole ProductSearchMobileHomeResponse; unlike the plain search, no list is
     * unwrapped.
     */
    void dataReceive(ProductSearchMobileHomeResponse response);
}
