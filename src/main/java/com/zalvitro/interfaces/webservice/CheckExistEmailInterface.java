/*
 * Callback whose EmailExist receives a boxed Boolean result, alongside inherited
 * WebApiErrorInterface members.
 */
package com.zalvitro.interfaces.webservice;

import com.zalvitro.interfaces.WebApiErrorInterface;

public interface CheckExistEmailInterface extends WebApiErrorInterface {
    void EmailExist(Boolean res);
}
