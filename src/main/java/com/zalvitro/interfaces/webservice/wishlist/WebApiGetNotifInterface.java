/*
 * Listener contract whose dataReceive takes a NotifResponse; it also extends WebApiErrorInterface.
 */
package com.zalvitro.interfaces.webservice.wishlist;

import com.zalvitro.interfaces.WebApiErrorInterface;
import com.zalvitro.model.webapiresponse.notification.NotifResponse;

public interface WebApiGetNotifInterface extends WebApiErrorInterface {
	void dataReceive(NotifResponse response);
}
