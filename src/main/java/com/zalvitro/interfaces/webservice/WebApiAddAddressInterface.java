/*
 * Address callback whose two methods, dataReceive and changeStore, each take an
 * AddAddressResponse2, alongside inherited WebApiErrorInterface members.
 */
package com.zalvitro.interfaces.webservice;

import com.zalvitro.interfaces.WebApiErrorInterface;
import com.zalvitro.model.webapiresponse.address.AddAddressResponse2;

public interface WebApiAddAddressInterface extends WebApiErrorInterface {
    void dataReceive(AddAddressResponse2 response);
    void changeStore(AddAddressResponse2 response);
}
