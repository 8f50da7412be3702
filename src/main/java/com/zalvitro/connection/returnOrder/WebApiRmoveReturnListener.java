/*
 * Callback contract for the deletion connections: one dataReceive taking the raw server response,
 * plus WebApiErrorInterface's members.
 */
package com.zalvitro.connection.returnOrder;

import com.zalvitro.interfaces.WebApiErrorInterface;
import com.zalvitro.model.BaseServerResponse;

public interface WebApiRmoveReturnListener  extends WebApiErrorInterface {
    void dataReceive(BaseServerResponse response);
}
