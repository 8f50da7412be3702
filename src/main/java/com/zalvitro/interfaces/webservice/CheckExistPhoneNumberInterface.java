/*
 * Callback whose UserExist receives a boxed Boolean result, extending WebApiErrorInterface for its
 * other members.
 */
package com.zalvitro.interfaces.webservice;

import com.zalvitro.interfaces.WebApiErrorInterface;

public interface CheckExistPhoneNumberInterface extends WebApiErrorInterface {
    void UserExist(Boolean res);
}
