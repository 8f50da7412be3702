/*
 * Web API callback that delivers a GetReqPayResponse or an error message.
 */
package com.zalvitro.interfaces;

import com.zalvitro.model.GetReqPayResponse;

public interface WebApiGetPayInterface extends WebApiErrorInterface {
    void getResult(GetReqPayResponse getReqPayRequest);
}
