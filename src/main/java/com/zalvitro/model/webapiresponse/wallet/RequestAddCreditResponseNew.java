package com.zalvitro.model.webapiresponse.wallet;

import com.zalvitro.model.BaseServerResponse;

/**
 * Reply of a wallet charge request (V2).
 */
public class RequestAddCreditResponseNew extends BaseServerResponse {
}
