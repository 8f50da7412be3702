package com.zalvitro.model.webapiresponse.comment;

import com.zalvitro.model.BaseServerResponse;

/**
 * Reply of a product rating; nothing beyond the common fields.
 */
public class sendRateRespons extends BaseServerResponse {
}
