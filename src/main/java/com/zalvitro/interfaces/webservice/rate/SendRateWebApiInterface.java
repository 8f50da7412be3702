/*
 * Callback that hands the rate-sending web API result to dataReceived as a String.
 */
package com.zalvitro.interfaces.webservice.rate;

import com.zalvitro.interfaces.WebApiErrorInterface;

public interface SendRateWebApiInterface extends WebApiErrorInterface {
    void dataReceived(String data);
}
