/*
 * Callback that passes a GetSliderWithLinkResponse to dataReceive, with its other members
 * inherited from WebApiErrorInterface.
 */
package com.zalvitro.interfaces.webservice;

import com.zalvitro.interfaces.WebApiErrorInterface;
import com.zalvitro.model.webapiresponse.GetSliderWithLinkResponse;

public interface WebApiGetSliderWithLinkInterface extends WebApiErrorInterface {

    void dataReceive(GetSliderWithLinkResponse response);

}
