package com.zalvitro.interfaces.webservice.product;

import com.zalvitro.interfaces.WebApiErrorInterface;
import com.zalvitro.model.webapiresponse.product.ProductOfferResponse;

/**
 * Params : ProductOfferResponse
 * Description ; when ProductOfferResponse retrieved suessfully in web api
 */
public interface WebApiProductOfferInterface extends WebApiErrorInterface {
    /**
     * Receives the whole ProductOfferResponse wrapper in a single call.
     */
    void dataReceive(ProductOfferResponse response);
}
