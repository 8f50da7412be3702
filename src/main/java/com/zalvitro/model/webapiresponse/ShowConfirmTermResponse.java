package com.zalvitro.model.webapiresponse;

import com.zalvitro.model.BaseServerResponse;

/**
 * Reply telling whether the terms must be shown for confirmation.
 */
public class ShowConfirmTermResponse extends BaseServerResponse {
    private Boolean data;

    @Override
    public Boolean getData() {
        return data;
    }
}
