/*
 * Listener contract whose dataReceive takes a whole List of WishList objects; it extends
 * WebApiErrorInterface.
 */
package com.zalvitro.interfaces.webservice.wishlist;

import com.zalvitro.interfaces.WebApiErrorInterface;
import com.zalvitro.model.wishlist.WishList;

import java.util.List;

public interface WebApiWishListInterface extends WebApiErrorInterface {
	void dataReceive(List<WishList> response);
}
