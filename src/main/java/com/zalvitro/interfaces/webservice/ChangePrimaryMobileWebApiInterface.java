/*
 * Callback with a single no-argument method, primaryPhoneChanged, and other members from
 * WebApiErrorInterface.
 */
package com.zalvitro.interfaces.webservice;

import com.zalvitro.interfaces.WebApiErrorInterface;

public interface ChangePrimaryMobileWebApiInterface extends WebApiErrorInterface {
    void primaryPhoneChanged();
}
