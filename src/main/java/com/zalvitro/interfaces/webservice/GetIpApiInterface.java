/*
 * Callback that hands an ip String to dataRetrieved and extends WebApiErrorInterface for its other
 * members.
 */
package com.zalvitro.interfaces.webservice;

import com.zalvitro.interfaces.WebApiErrorInterface;

public interface GetIpApiInterface extends WebApiErrorInterface {
    void dataRetrieved(String ip);
}
