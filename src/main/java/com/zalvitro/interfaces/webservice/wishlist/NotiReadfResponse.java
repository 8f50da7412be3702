/*
 * Response delivered to WebApiSetNotifRead, adding one public data field to what
 * BaseServerResponse already holds.
 */
package com.zalvitro.interfaces.webservice.wishlist;

import com.zalvitro.model.BaseServerResponse;
import com.zalvitro.model.webapiresponse.notification.NotifInnerData;

public class NotiReadfResponse  extends BaseServerResponse {
	public NotifInnerData data;
}
