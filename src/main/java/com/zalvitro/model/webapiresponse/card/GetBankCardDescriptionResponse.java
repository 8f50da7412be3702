package com.zalvitro.model.webapiresponse.card;

import com.zalvitro.model.BaseServerResponse;

/**
 * Reply with the text shown on the add-card screen.
 */
public class GetBankCardDescriptionResponse extends BaseServerResponse {
    private String data;

    @Override
    public String getData() {
        return data;
    }
}
