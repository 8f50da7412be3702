package com.zalvitro.interfaces.webservice.user;

import com.zalvitro.interfaces.WebApiErrorInterface;

/**
 * Params : @authCode
 * Description ; when password code sent successfully in web api
 */
public interface ResetPasswordCodeWebApiInterface extends WebApiErrorInterface {
    /**
     * Success returns only an auth code String, with no user data.
     */
    void sendSuccessfully(String authCode);
}
