/*
 * Wraps the single traceNo of a confirmed transfer in a DataBean, read with
 * getData().getTraceNo(); as a String it keeps any leading zeros or letters.
 */
package com.zalvitro.model.webapiresponse.wallet;

import com.zalvitro.model.BaseServerResponse;

/**
 * Reply of a confirmed credit transfer.
 */
public class ConfirmTransferCreditResponse extends BaseServerResponse {
    private DataBean data;

    @Override
    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String traceNo;

        public String getTraceNo() {
            return traceNo;
        }
    }
}
