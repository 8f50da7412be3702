/*
 * Callback that delivers a User to contactInfoDone, with its other members inherited from
 * WebApiErrorInterface.
 */
package com.zalvitro.interfaces.webservice;

import com.zalvitro.interfaces.WebApiErrorInterface;
import com.zalvitro.model.User;

public interface ContactInfoWebApiInterface extends WebApiErrorInterface {
    void contactInfoDone(User user);
}
