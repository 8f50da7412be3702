/*
 * Reply whose data wraps a list of Notification items.
 */
package com.zalvitro.model.webapiresponse;

import com.zalvitro.model.BaseServerResponse;
import com.zalvitro.model.Notification;

import java.util.List;

public class GetNotificationRespons extends BaseServerResponse {
    public subItem data;

    public class subItem {
        /**
         * Null until filled. No empty-list default is given here.
         */
        public List<Notification> items;
    }
}
