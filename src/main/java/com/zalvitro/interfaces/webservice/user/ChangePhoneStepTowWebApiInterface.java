package com.zalvitro.interfaces.webservice.user;

import com.zalvitro.interfaces.WebApiErrorInterface;

/**
 * Description ; when phone number changed in web api
 */
public interface ChangePhoneStepTowWebApiInterface extends WebApiErrorInterface {
    /**
     * On the second phone change step, success takes no arguments, like step one.
     */
    void changePhoneNumber();
}
