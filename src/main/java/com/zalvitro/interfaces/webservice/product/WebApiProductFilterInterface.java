package com.zalvitro.interfaces.webservice.product;

import com.zalvitro.interfaces.WebApiErrorInterface;
import com.zalvitro.model.webapiresponse.product.ProductFilterRespons;

/**
 * Params : ProductFilterRespons
 * Description ; when ProductFilterRespons retrieved suessfully in web api
 */
public interface WebApiProductFilterInterface extends WebApiErrorInterface {
    /**
     * Receives one ProductFilterRespons object holding the filter result.
     */
    void dataReceive(ProductFilterRespons filterRespons);
}
