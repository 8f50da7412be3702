/*
 * Response with no fields of its own, so only what BaseServerResponse carries is available.
 */
package com.zalvitro.model.webapiresponse;

import com.zalvitro.model.BaseServerResponse;

public class UnSetCustomerTokenResponse extends BaseServerResponse {

}
