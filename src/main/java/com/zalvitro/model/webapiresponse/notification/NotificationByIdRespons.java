/*
 * Response whose data field holds one Notification object.
 */
package com.zalvitro.model.webapiresponse.notification;

import com.zalvitro.model.BaseServerResponse;
import com.zalvitro.model.Notification;

public class NotificationByIdRespons extends BaseServerResponse {
    public Notification data;
}
