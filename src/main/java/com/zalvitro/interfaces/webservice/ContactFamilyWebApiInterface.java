/*
 * Callback with a single no-argument method, contactFamilyDone, extending WebApiErrorInterface for
 * its other members.
 */
package com.zalvitro.interfaces.webservice;

import com.zalvitro.interfaces.WebApiErrorInterface;

public interface ContactFamilyWebApiInterface extends WebApiErrorInterface {
    void contactFamilyDone();
}
