/*
 * Callback that receives a plain int through dataReceive and extends WebApiErrorInterface.
 */
package com.zalvitro.interfaces.webservice;

import com.zalvitro.interfaces.WebApiErrorInterface;

public interface WebApiDateTimeInterface extends WebApiErrorInterface {

    void dataReceive(int dateTimeEnum);

}
