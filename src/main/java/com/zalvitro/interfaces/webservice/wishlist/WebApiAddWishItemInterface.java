/*
 * Listener contract whose dataReceive takes a GetAddWishItemRespons; it also extends
 * WebApiErrorInterface.
 */
package com.zalvitro.interfaces.webservice.wishlist;

import com.zalvitro.interfaces.WebApiErrorInterface;
import com.zalvitro.model.wishlist.GetAddWishItemRespons;

public interface WebApiAddWishItemInterface extends WebApiErrorInterface {
	void dataReceive(GetAddWishItemRespons response);
}
