package com.zalvitro.interfaces.webservice.product;

import com.zalvitro.interfaces.WebApiErrorInterface;
import com.zalvitro.model.webapiresponse.product.LimitsResponse;

/**
 * Params : LimitsResponse
 * Description ; when LimitsResponse retrieved suessfully in web api
 */
public interface WebApiLimits extends WebApiErrorInterface {
    /**
     * Receives the whole LimitsResponse; any limit checks are left to the implementer.
     */
    void dataReceive(LimitsResponse response);
}
