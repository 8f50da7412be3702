/*
 * Callback that hands a web API result to dataReceived as a plain String.
 */
package com.zalvitro.interfaces.webservice.news;

import com.zalvitro.interfaces.WebApiErrorInterface;

public interface LikeWebApiInterface extends WebApiErrorInterface {
    void dataReceived(String data);
}
