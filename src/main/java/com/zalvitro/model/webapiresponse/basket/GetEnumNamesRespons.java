/*
 * Response that adds nothing to BaseServerResponse.
 */
package com.zalvitro.model.webapiresponse.basket;

import com.zalvitro.model.BaseServerResponse;

public class GetEnumNamesRespons extends BaseServerResponse {

}
