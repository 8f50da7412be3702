/*
 * Same shape as WebApiRmoveReturnListener: a single dataReceive callback on top of
 * WebApiErrorInterface.
 */
package com.zalvitro.connection.returnOrder;

import com.zalvitro.interfaces.WebApiErrorInterface;
import com.zalvitro.model.BaseServerResponse;

public interface WebApiSetReqListener  extends WebApiErrorInterface {
    void dataReceive(BaseServerResponse response);
}
