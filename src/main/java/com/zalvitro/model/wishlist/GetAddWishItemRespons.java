/*
 * Declares nothing beyond what BaseServerResponse already provides.
 */
package com.zalvitro.model.wishlist;

import com.zalvitro.model.BaseServerResponse;

public class GetAddWishItemRespons extends BaseServerResponse {
    //no data
}
