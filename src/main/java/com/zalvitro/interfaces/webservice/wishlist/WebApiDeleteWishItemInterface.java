/*
 * Listener contract whose dataReceive carries no payload; it extends WebApiErrorInterface.
 */
package com.zalvitro.interfaces.webservice.wishlist;

import com.zalvitro.interfaces.WebApiErrorInterface;

public interface WebApiDeleteWishItemInterface extends WebApiErrorInterface {
	void dataReceive();
}
