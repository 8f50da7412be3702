/*
 * Callback for a special-offers reply: dataReceive gets a SpecialOffersResponse, and the other
 * members come from WebApiErrorInterface.
 */
package com.zalvitro.interfaces.home;

import com.zalvitro.interfaces.WebApiErrorInterface;
import com.zalvitro.model.webapiresponse.home.SpecialOffersResponse;

public interface WebApiSpecialOffersInterface extends WebApiErrorInterface {

    void dataReceive(SpecialOffersResponse response);

}
