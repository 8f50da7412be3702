/*
 * Narrows the inherited getData() to DataInAppReponse, so callers get the typed payload without
 * casting.
 */
package com.zalvitro.model.inappapiresponse;

import com.zalvitro.model.BaseServerResponse;

public class StartPaymentInAppResponse extends BaseServerResponse {

    public DataInAppReponse data;

    @Override
    public DataInAppReponse getData() {
        return data;
    }


}
