package com.zalvitro.interfaces.webservice.email;

import com.zalvitro.interfaces.WebApiErrorInterface;

/**
 * Params : @authCode, @email
 * Description ; when email send successfully in web api
 */
public interface WebApiSendEmailInterface extends WebApiErrorInterface {
    /**
     * Delivers the auth code alongside the email address, as two separate strings.
     */
    void dataReceive(String authCode, String email);
}
