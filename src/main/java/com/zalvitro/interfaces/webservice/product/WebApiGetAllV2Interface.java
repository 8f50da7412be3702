package com.zalvitro.interfaces.webservice.product;

import com.zalvitro.interfaces.WebApiErrorInterface;
import com.zalvitro.model.GetAllV2Response;

/**
 * Params : GetAllV2Response
 * Description ; when GetAllV2Response retrieved suessfully in web api
 */
public interface WebApiGetAllV2Interface extends WebApiErrorInterface {
    /**
     * Receives the whole GetAllV2Response; implementers unpack its contents themselves.
     */
    void dataReceive(GetAllV2Response response);
}
