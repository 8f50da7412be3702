/*
 * Adds no fields, so only BaseServerResponse content is carried.
 */
package com.zalvitro.model.webapiresponse.wishlist;

import com.zalvitro.model.BaseServerResponse;

public class DeleteWishItemRespons extends BaseServerResponse {
}
