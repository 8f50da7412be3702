/*
 * Callback that hands a phone String to checkExitContactDone and extends WebApiErrorInterface for
 * its other members.
 */
package com.zalvitro.interfaces.webservice;

import com.zalvitro.interfaces.WebApiErrorInterface;

public interface CheckExitContactWebApiInterface extends WebApiErrorInterface {
    void checkExitContactDone(String phone);
}
