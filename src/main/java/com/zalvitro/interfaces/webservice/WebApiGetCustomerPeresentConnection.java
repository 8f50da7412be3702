/*
 * Callback that receives a single int through dataReceived and extends WebApiErrorInterface.
 */
package com.zalvitro.interfaces.webservice;

import com.zalvitro.interfaces.WebApiErrorInterface;

public interface WebApiGetCustomerPeresentConnection extends WebApiErrorInterface {

    void dataReceived(int value);

}
