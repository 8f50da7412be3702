package com.zalvitro.interfaces.webservice.user;

import com.zalvitro.interfaces.WebApiErrorInterface;

/**
 * Params : NULL
 * Description ; when password recovered successfully in web api
 */
public interface RecoverPasswordWebApiInterface extends WebApiErrorInterface {
    /**
     * Takes no arguments, though it shares its name with the user-id variant.
     */
    void passwordChanged();
}
