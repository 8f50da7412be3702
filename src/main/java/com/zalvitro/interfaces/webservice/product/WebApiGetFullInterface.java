package com.zalvitro.interfaces.webservice.product;

import com.zalvitro.interfaces.WebApiErrorInterface;
import com.zalvitro.model.GetFullVersionResponse;

/**
 * Params : GetFullVersionResponse
 * Description ; when GetFullVersionResponse retrieved suessfully in web api
 */
public interface WebApiGetFullInterface extends WebApiErrorInterface {
    /**
     * Receives the whole GetFullVersionResponse; implementers extract the fields they need.
     */
    void dataReceive(GetFullVersionResponse response);
}
