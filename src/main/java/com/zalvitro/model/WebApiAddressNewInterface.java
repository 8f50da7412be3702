/*
 * Declares dataReceive, through which an implementer gets an AddressListResponse, on top of
 * WebApiErrorInterface's members.
 */
package com.zalvitro.model;

import com.zalvitro.interfaces.WebApiErrorInterface;
import com.zalvitro.model.webapiresponse.address.AddressListResponse;

public interface WebApiAddressNewInterface extends WebApiErrorInterface {
    void dataReceive(AddressListResponse data);
}
