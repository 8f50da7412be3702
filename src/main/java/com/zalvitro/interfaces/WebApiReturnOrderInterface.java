/*
 * Web API callback that returns a Boolean result or an error message.
 */
package com.zalvitro.interfaces;

public interface WebApiReturnOrderInterface extends WebApiErrorInterface {
    void getResult(Boolean getReqPayRequest);
}
