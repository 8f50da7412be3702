/*
 * Wraps a ProcessGatewayResultReponse, so the boolean result is reached as data.data or
 * getData().isData().
 */
package com.zalvitro.model.inappapiresponse;

import com.zalvitro.model.BaseServerResponse;

public class ProcessGatewayResultInAppResponse extends BaseServerResponse {

    public ProcessGatewayResultReponse data;

    @Override
    public ProcessGatewayResultReponse getData() {
        return data;
    }
}
