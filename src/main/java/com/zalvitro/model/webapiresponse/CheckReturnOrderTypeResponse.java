package com.zalvitro.model.webapiresponse;

import com.zalvitro.model.BaseServerResponse;

/**
 * Reply telling whether an order may be returned.
 */
public class CheckReturnOrderTypeResponse extends BaseServerResponse {
    private Boolean data;

    @Override
    public Boolean getData() {
        return data;
    }
}
