/*
 * Callback with a single no-argument method, passwordChanged, plus the members inherited from
 * WebApiErrorInterface.
 */
package com.zalvitro.interfaces.webservice;

import com.zalvitro.interfaces.WebApiErrorInterface;

public interface ChangePasswordWebApiInterface extends WebApiErrorInterface {
    void passwordChanged();
}
