/*
 * Response payload is a public list of WishListItem entries.
 */
package com.zalvitro.model.wishlist;

import com.zalvitro.model.BaseServerResponse;

import java.util.List;

public class WishListItemRespons extends BaseServerResponse {

    public List<WishListItem> data;
}
