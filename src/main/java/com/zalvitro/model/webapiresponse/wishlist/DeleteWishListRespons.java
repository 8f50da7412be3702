/*
 * Declares nothing beyond what BaseServerResponse already provides.
 */
package com.zalvitro.model.webapiresponse.wishlist;

import com.zalvitro.model.BaseServerResponse;

public class DeleteWishListRespons  extends BaseServerResponse {
    //No data
}
