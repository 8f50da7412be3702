package com.zalvitro.interfaces.webservice.product;

import com.zalvitro.interfaces.WebApiErrorInterface;
import com.zalvitro.model.GetByIdResponse;

/**
 * Params : GetByIdResponse
 * Description ; when GetByIdResponse retrieved suessfully in web api
 */
public interface WebApiGetByIdInterface extends WebApiErrorInterface {
    /**
     * Receives the whole GetByIdResponse wrapper rather than a bare product model.
     */
    void dataReceive(GetByIdResponse response);
}
