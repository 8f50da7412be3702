/*
 * Lists charge amounts as DataBean entries that each wrap a single long price, so reading the
 * amounts takes one getPrice() call per entry of getData().
 */
package com.zalvitro.model.webapiresponse.wallet;

import com.zalvitro.model.BaseServerResponse;

import java.util.List;

/**
 * Reply with the amounts offered for charging the wallet.
 */
public class GetCreditRangeResponse extends BaseServerResponse {
    private List<DataBean> data;

    @Override
    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private long price;

        public long getPrice() {
            return price;
        }
    }
}
