package com.zalvitro.interfaces.webservice.notification;

import com.zalvitro.interfaces.WebApiErrorInterface;

/**
 * Description ; when data retrieved suessfully in web api
 */
public interface WebApiDeleteNotificatiInterface extends WebApiErrorInterface {
    /**
     * Takes no arguments, so implementers get no deleted notification data back.
     */
    void dataReceive();

}
