/*
 * Login callback with two outcomes: loginDone carries a User, while customerNotValidated takes no
 * argument.
 */
package com.zalvitro.interfaces.webservice;

import com.zalvitro.interfaces.WebApiErrorInterface;
import com.zalvitro.model.User;

public interface KioskLoginWebApiInterface extends WebApiErrorInterface {
    void loginDone(User user);

    void customerNotValidated();
}
