package com.zalvitro.interfaces.webservice.email;

import com.zalvitro.interfaces.WebApiErrorInterface;

/**
 * Params : @authCode
 * Description ; when email confirmed successfully in web api
 */
public interface WebApiConfirmEmailInterface extends WebApiErrorInterface {
    /**
     * The confirmation result is delivered as a single auth code string.
     */
    void dataReceive(String authCode);
}
