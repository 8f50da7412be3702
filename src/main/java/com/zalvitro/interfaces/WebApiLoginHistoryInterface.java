/*
 * Web API callback that delivers a BaseServerResponse or an error message.
 */
package com.zalvitro.interfaces;

import com.zalvitro.model.BaseServerResponse;

public interface WebApiLoginHistoryInterface extends WebApiErrorInterface {

    void dataReceive(BaseServerResponse response);

}
