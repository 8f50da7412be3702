/*
 * Listener contract whose dataReceive takes a whole List of WishListItem objects; it also extends
 * WebApiErrorInterface.
 */
package com.zalvitro.interfaces.webservice.wishlist;

import com.zalvitro.interfaces.WebApiErrorInterface;
import com.zalvitro.model.wishlist.WishListItem;

import java.util.List;

public interface WebApiWishListItemInterface extends WebApiErrorInterface {
	void dataReceive(List<WishListItem> response);
}
