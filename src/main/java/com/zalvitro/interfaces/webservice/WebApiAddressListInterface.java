/*
 * Callback that hands a BasketAddressListResponse to onResponse, with its other members inherited
 * from WebApiErrorInterface.
 */
package com.zalvitro.interfaces.webservice;

import com.zalvitro.interfaces.WebApiErrorInterface;
import com.zalvitro.model.webapiresponse.basket.BasketAddressListResponse;

public interface WebApiAddressListInterface extends WebApiErrorInterface {

    void onResponse(BasketAddressListResponse response);

}
