package com.zalvitro.interfaces.webservice.user;

import com.zalvitro.interfaces.WebApiErrorInterface;

/**
 * Params : user id
 * Description ; when password changed successfully in web api
 */
public interface ChangePasswordWebApiInterface extends WebApiErrorInterface {
    /**
     * The user id is a primitive long, so it can never be null.
     */
    void passwordChanged(long userid);
}
