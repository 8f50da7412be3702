/*
 * Adds no fields, so only BaseServerResponse content is carried.
 */
package com.zalvitro.model.wishlist;

import com.zalvitro.model.BaseServerResponse;

public class GetEditWishItemRespons extends BaseServerResponse {

    //no data

}
