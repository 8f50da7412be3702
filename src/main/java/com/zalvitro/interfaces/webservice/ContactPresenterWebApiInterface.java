/*
 * Callback with a single no-argument method, dataReceived, extending WebApiErrorInterface; nothing
 * is passed with it.
 */
package com.zalvitro.interfaces.webservice;

import com.zalvitro.interfaces.WebApiErrorInterface;

public interface ContactPresenterWebApiInterface extends WebApiErrorInterface {
    void dataReceived();
}
