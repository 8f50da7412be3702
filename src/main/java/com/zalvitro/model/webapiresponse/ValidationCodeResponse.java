package com.zalvitro.model.webapiresponse;

import com.zalvitro.model.BaseServerResponse;

/**
 * Reply of the e-mail validation request: data is the code sent.
 */
public class ValidationCodeResponse extends BaseServerResponse {
    private String data;

    @Override
    public String getData() {
        return data;
    }
}
