/*
 * Holds a DataBean whose items list has one ItemsBean per wallet transaction: a long cash amount,
 * a createdOn string and a description.
 */
package com.zalvitro.model.webapiresponse.wallet;

import com.zalvitro.model.BaseServerResponse;

import java.util.List;

/**
 * Reply with a page of the wallet's transactions.
 */
public class GetTransactionHistoryResponse extends BaseServerResponse {
    private DataBean data;

    @Override
    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * Unlike ProductFilterRespons, this DataBean carries only items, with no page number or
         * page count, so paging state is not kept in the reply.
         */
        private List<ItemsBean> items;

        public List<ItemsBean> getItems() {
            return items;
        }

        public static class ItemsBean {
            private long cash;
            private String createdOn;
            private String description;

            public long getCash() {
                return cash;
            }

            public String getCreatedOn() {
                return createdOn;
            }

            public String getDescription() {
                return description;
            }
        }
    }
}
