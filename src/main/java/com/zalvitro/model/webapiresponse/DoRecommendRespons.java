/*
 * Reply type that adds no fields to BaseServerResponse.
 */
package com.zalvitro.model.webapiresponse;

import com.zalvitro.model.BaseServerResponse;

public class DoRecommendRespons extends BaseServerResponse {
}
