/*
 * Callback with a single no-argument method, done; all of its other members come from
 * WebApiErrorInterface.
 */
package com.zalvitro.interfaces.webservice;

import com.zalvitro.interfaces.WebApiErrorInterface;

public interface VerifiEmailWebApiInterface extends WebApiErrorInterface {
    void done();
}
