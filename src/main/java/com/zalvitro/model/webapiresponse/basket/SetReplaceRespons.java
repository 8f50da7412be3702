/*
 * Response with no fields beyond those of BaseServerResponse.
 */
package com.zalvitro.model.webapiresponse.basket;

import com.zalvitro.model.BaseServerResponse;

public class SetReplaceRespons extends BaseServerResponse {

}
