/*
 * Callback with a single no-argument method, passRecoverySubmitted, extending WebApiErrorInterface
 * for its other members.
 */
package com.zalvitro.interfaces.webservice;

import com.zalvitro.interfaces.WebApiErrorInterface;

public interface PasswordRecoveryWebApiInterface extends WebApiErrorInterface {
    void passRecoverySubmitted();
}
