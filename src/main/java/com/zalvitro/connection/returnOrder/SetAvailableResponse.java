/*
 * An empty subclass of BaseServerResponse, used as the return-order request's reply type.
 */
package com.zalvitro.connection.returnOrder;

import com.zalvitro.model.BaseServerResponse;

public class SetAvailableResponse extends BaseServerResponse {
}
