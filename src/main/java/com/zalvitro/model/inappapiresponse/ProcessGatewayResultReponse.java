/*
 * Carries one primitive boolean, so an unset value reads false rather than null.
 */
package com.zalvitro.model.inappapiresponse;

import com.zalvitro.model.BaseServerResponse;

public class ProcessGatewayResultReponse extends BaseServerResponse {

    public boolean data;

    public boolean isData() {
        return data;
    }
}
