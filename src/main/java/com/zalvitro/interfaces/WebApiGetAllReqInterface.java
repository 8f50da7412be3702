/*
 * Web API callback that delivers a GetAllReqResponse or an error message.
 */
package com.zalvitro.interfaces;

import com.zalvitro.model.GetAllReqResponse;

public interface WebApiGetAllReqInterface extends WebApiErrorInterface {

    void dataReceive(GetAllReqResponse response);

}
