/*
 * Login callback: loginDone receives a User and a Place, customerNotValidated takes nothing, and
 * WebApiErrorInterface supplies the other members.
 */
package com.zalvitro.interfaces.webservice;

import com.zalvitro.interfaces.WebApiErrorInterface;
import com.zalvitro.model.Place;
import com.zalvitro.model.User;

public interface LoginWebApiInterface extends WebApiErrorInterface {
    void loginDone(User user, Place gratuateBasketPlaceItem);

    void customerNotValidated();
}
