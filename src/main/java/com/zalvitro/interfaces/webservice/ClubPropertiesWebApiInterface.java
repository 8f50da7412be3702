/*
 * Callback with a single no-argument method, clubInfoRetrieved, extending WebApiErrorInterface; no
 * data is passed with it.
 */
package com.zalvitro.interfaces.webservice;

import com.zalvitro.interfaces.WebApiErrorInterface;

public interface ClubPropertiesWebApiInterface extends WebApiErrorInterface {
    void clubInfoRetrieved();
}
