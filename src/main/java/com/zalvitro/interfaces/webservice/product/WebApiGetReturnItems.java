package com.zalvitro.interfaces.webservice.product;

import com.zalvitro.interfaces.WebApiErrorInterface;
import com.zalvitro.model.GetReturnItemResponse;

/**
 * Params : GetReturnItemResponse
 * Description ; when GetReturnItemResponse retrieved suessfully in web api
 */
public interface WebApiGetReturnItems extends WebApiErrorInterface {
    /**
     * Receives the whole GetReturnItemResponse wrapper in one call.
     */
    void dataReceive(GetReturnItemResponse response);
}
