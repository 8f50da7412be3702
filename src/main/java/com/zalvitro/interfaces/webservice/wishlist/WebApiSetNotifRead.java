/*
 * Listener contract whose dataReceive takes a NotiReadfResponse; it extends WebApiErrorInterface.
 */
package com.zalvitro.interfaces.webservice.wishlist;

import com.zalvitro.interfaces.WebApiErrorInterface;

public interface WebApiSetNotifRead extends WebApiErrorInterface {
	void dataReceive(NotiReadfResponse response);
}
