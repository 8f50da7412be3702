/*
 * Groups one CustomerNotificationSetting and a list of NotificationGroup entries inside data,
 * using the inner class subItem.
 */
package com.zalvitro.model.webapiresponse.notification;

import com.zalvitro.model.BaseServerResponse;
import com.zalvitro.model.notification.CustomerNotificationSetting;
import com.zalvitro.model.notification.NotificationGroup;

import java.util.List;

public class NotificationSettingResponse extends BaseServerResponse {
    public subItem data;

    /**
     * Non-static, so each instance is tied to an enclosing response.
     */
    public class subItem {
        public CustomerNotificationSetting customerNotificationSetting;
        public List<NotificationGroup> notificationGroup;
    }

}
