/*
 * Callback with a no-argument sendVerifyCode() for the first phone-change step.
 */
package com.zalvitro.interfaces.webservice.user;

import com.zalvitro.interfaces.WebApiErrorInterface;

public interface ChangePhoneStepOneWebApiInterface extends WebApiErrorInterface {
    void sendVerifyCode();
}
