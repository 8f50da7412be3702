/*
 * Callback with a single no-argument method, done, extending WebApiErrorInterface for its other
 * members.
 */
package com.zalvitro.interfaces.webservice;

import com.zalvitro.interfaces.WebApiErrorInterface;

public interface UpdateContactWebApiInterface extends WebApiErrorInterface {
    void done();
}
