/*
 * Reply exposing one Rule through the public field Data.
 */
package com.zalvitro.model.webapiresponse;

import com.zalvitro.model.BaseServerResponse;
import com.zalvitro.model.Rule;

public class RuleResponse extends BaseServerResponse {

    public Rule Data;
}
