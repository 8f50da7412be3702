package com.zalvitro.interfaces.webservice.product;

import com.zalvitro.interfaces.WebApiErrorInterface;
import com.zalvitro.model.wishlist.WishListItem;

import java.util.List;

/**
 * Params : WishListItem
 * Description ; when WishListItem retrieved suessfully in web api
 */
public interface WebApiProductSearchInterface extends WebApiErrorInterface {
    /**
     * Search results arrive as WishListItem entries, not as Products instances.
     */
    void dataReceive(List<WishListItem> wishListItems);
}
