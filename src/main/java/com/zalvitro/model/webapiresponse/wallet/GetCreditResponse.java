/*
 * Wraps the wallet balance as one long credit inside DataBean, read with getData().getCredit();
 * BasketSingleton keeps its own long walletBalance with a separate setter.
 */
package com.zalvitro.model.webapiresponse.wallet;

import com.zalvitro.model.BaseServerResponse;

/**
 * Reply with the customer's wallet credit.
 */
public class GetCreditResponse extends BaseServerResponse {
    private DataBean data;

    @Override
    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private long credit;

        public long getCredit() {
            return credit;
        }
    }
}
