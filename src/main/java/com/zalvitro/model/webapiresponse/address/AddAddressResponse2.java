/*
 * Response whose data is left as a plain Object with no fixed type.
 */
package com.zalvitro.model.webapiresponse.address;

import com.zalvitro.model.BaseServerResponse;

public class AddAddressResponse2 extends BaseServerResponse {

    public Object data;

}
