/*
 * Response payload is a public list of WishList entries.
 */
package com.zalvitro.model.webapiresponse.wishlist;

import com.zalvitro.model.BaseServerResponse;
import com.zalvitro.model.wishlist.WishList;

import java.util.List;

public class WishListRespons extends BaseServerResponse {
    public List<WishList> data;
}
