/*
 * Server response for setting a default, with no fields beyond the base.
 */
package com.zalvitro.model.address;

import com.zalvitro.model.BaseServerResponse;

public class SetAsDefaultResponse extends BaseServerResponse {
}
