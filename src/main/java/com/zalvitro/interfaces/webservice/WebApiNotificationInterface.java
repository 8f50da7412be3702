/*
 * Callback that delivers a List of Notification to dataReceive, with its other members inherited
 * from WebApiErrorInterface.
 */
package com.zalvitro.interfaces.webservice;

import com.zalvitro.interfaces.WebApiErrorInterface;
import com.zalvitro.model.Notification;

import java.util.List;

public interface WebApiNotificationInterface extends WebApiErrorInterface {

    void dataReceive(List<Notification> NotificationList);

}
