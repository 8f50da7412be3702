/*
 * Declares nothing beyond what BaseServerResponse already provides.
 */
package com.zalvitro.model.webapiresponse.transaction;

import com.zalvitro.model.BaseServerResponse;

public class CancelOrderResponse extends BaseServerResponse {
}
