/*
 * Callback that passes the User object from an activation web API result to activateSuccessfully.
 */
package com.zalvitro.interfaces.webservice.user;

import com.zalvitro.interfaces.WebApiErrorInterface;
import com.zalvitro.model.User;

public interface ActivateContactWebApiInterface extends WebApiErrorInterface {
    void activateSuccessfully(User userInformation);
}
