/*
 * Reply exposing one SocialActivityCount through the public field Data.
 */
package com.zalvitro.model.webapiresponse;

import com.zalvitro.model.BaseServerResponse;
import com.zalvitro.model.SocialActivityCount;

public class SocialActivityRespons extends BaseServerResponse {

    public SocialActivityCount Data;
}
