/*
 * Response whose data is a single String value.
 */
package com.zalvitro.model.webapiresponse.basket;

import com.zalvitro.model.BaseServerResponse;

public class EncryptPaymentResponse extends BaseServerResponse {

    public String data;

}
