/*
 * Callback that passes a StoreTypesRespons to dataReceive, with its other members inherited from
 * WebApiErrorInterface.
 */
package com.zalvitro.interfaces.webservice;

import com.zalvitro.interfaces.WebApiErrorInterface;
import com.zalvitro.model.webapiresponse.StoreTypesRespons;

public interface WebApiStoreTypesInterface extends WebApiErrorInterface {

    void dataReceive(StoreTypesRespons storeTypes);

}
