package com.zalvitro.interfaces.webservice.user;

import com.zalvitro.interfaces.WebApiErrorInterface;

/**
 * Params : @message
 * Description ; when contact informations got updated in web api
 */
public interface UpdateContactApiInterface extends WebApiErrorInterface {
    /**
     * Success passes one String, message, rather than the updated user data.
     */
    void userInfoGetUpdated(String message);
}
