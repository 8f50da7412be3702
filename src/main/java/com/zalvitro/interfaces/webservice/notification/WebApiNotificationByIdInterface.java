package com.zalvitro.interfaces.webservice.notification;

import com.zalvitro.interfaces.WebApiErrorInterface;
import com.zalvitro.model.Notification;

/**
 * Params : Notification
 * Description ; when Notification retrieved suessfully in web api
 */
public interface WebApiNotificationByIdInterface extends WebApiErrorInterface {
    /**
     * Delivers one Notification object, not a list, for a single lookup.
     */
    void dataReceive(Notification notification);
}
