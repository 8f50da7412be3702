/*
 * Callback that hands a BaseServerResponse to onResponse, with its other members inherited from
 * WebApiErrorInterface.
 */
package com.zalvitro.interfaces.webservice;

import com.zalvitro.interfaces.WebApiErrorInterface;
import com.zalvitro.model.BaseServerResponse;

public interface WebApiSetDefaultAddressInterface extends WebApiErrorInterface {
    void onResponse(BaseServerResponse response);
}
