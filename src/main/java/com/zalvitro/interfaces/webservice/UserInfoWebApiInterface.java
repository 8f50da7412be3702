/*
 * Callback that passes a User to dataRecived, with its other members inherited from
 * WebApiErrorInterface.
 */
package com.zalvitro.interfaces.webservice;

import com.zalvitro.interfaces.WebApiErrorInterface;
import com.zalvitro.model.User;

public interface UserInfoWebApiInterface extends WebApiErrorInterface {
    void dataRecived(User user);
}
