/*
 * Response with no fields beyond those inherited from BaseServerResponse.
 */
package com.zalvitro.model.webapiresponse.basket;

import com.zalvitro.model.BaseServerResponse;

public class DeleteBasketByCustomerIdItemRespons extends BaseServerResponse {

}
