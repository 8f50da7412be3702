/*
 * Callback that passes a User object to sendSuccessfully after the verification-code web API call.
 */
package com.zalvitro.interfaces.webservice.user;

import com.zalvitro.interfaces.WebApiErrorInterface;
import com.zalvitro.model.User;

public interface SendVerificationCodeWebApiInterface extends WebApiErrorInterface {
    void sendSuccessfully(User userInformation);
}
