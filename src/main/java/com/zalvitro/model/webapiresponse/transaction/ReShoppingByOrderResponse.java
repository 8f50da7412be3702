/*
 * Adds no fields, so only BaseServerResponse content is carried.
 */
package com.zalvitro.model.webapiresponse.transaction;

import com.zalvitro.model.BaseServerResponse;

public class ReShoppingByOrderResponse extends BaseServerResponse {
}
