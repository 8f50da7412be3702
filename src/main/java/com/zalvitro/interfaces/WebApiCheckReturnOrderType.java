/*
 * Web API callback that returns a Boolean result, or an error string through its parent interface.
 */
package com.zalvitro.interfaces;

public interface WebApiCheckReturnOrderType extends WebApiErrorInterface {
    void getResult(Boolean getReqPayRequest);
}
