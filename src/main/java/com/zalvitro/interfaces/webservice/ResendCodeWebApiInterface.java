/*
 * Callback that passes a phone String to newCodeWillBeSentSoon and extends WebApiErrorInterface
 * for its other members.
 */
package com.zalvitro.interfaces.webservice;

import com.zalvitro.interfaces.WebApiErrorInterface;

public interface ResendCodeWebApiInterface extends WebApiErrorInterface {
    void newCodeWillBeSentSoon(String phone);
}
