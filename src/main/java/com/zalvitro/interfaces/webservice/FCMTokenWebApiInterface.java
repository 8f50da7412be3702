/*
 * Callback with a single no-argument method, sendFCMTokenDone, extending WebApiErrorInterface for
 * its other members.
 */
package com.zalvitro.interfaces.webservice;

import com.zalvitro.interfaces.WebApiErrorInterface;

public interface FCMTokenWebApiInterface extends WebApiErrorInterface {
    void sendFCMTokenDone();
}
