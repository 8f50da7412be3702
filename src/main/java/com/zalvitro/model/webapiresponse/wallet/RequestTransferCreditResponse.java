/*
 * Wraps the refNum and description of a transfer request in one DataBean; refNum is a String, so
 * it is passed on exactly as received, with any leading zeros kept.
 */
package com.zalvitro.model.webapiresponse.wallet;

import com.zalvitro.model.BaseServerResponse;

/**
 * Reply of a credit transfer request, to be confirmed with refNum.
 */
public class RequestTransferCreditResponse extends BaseServerResponse {
    private DataBean data;

    @Override
    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String refNum;
        private String description;

        public String getRefNum() {
            return refNum;
        }

        public String getDescription() {
            return description;
        }
    }
}
