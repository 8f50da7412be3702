/*
 * Holds one page of the customer's card refund requests. The body is read into dataX, whose items
 * each give an id, a status code, a card number, a creation time as text and an amount.
 */
package com.zalvitro.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Reply with a page of the customer's card refund requests.
 */
public class GetAllReqResponse extends BaseServerResponse {
    /**
     * Gson reads the JSON key "data" into this field. It is returned by getDataX, which has a
     * different name and so does not override getData.
     */
    @SerializedName("data")
    private DataBean dataX;

    public DataBean getDataX() {
        return dataX;
    }

    public static class DataBean {
        private List<ItemsBean> items;

        public List<ItemsBean> getItems() {
            return items;
        }

        public static class ItemsBean {
            private long id;
            private String statusCode;
            private String cardNumber;
            private String createOn;
            /**
             * Kept as a whole-number long, so an amount cannot carry a fraction.
             */
            private long amount;

            public long getId() {
                return id;
            }

            public String getStatusCode() {
                return statusCode;
            }

            public String getCardNumber() {
                return cardNumber;
            }

            public String getCreateOn() {
                return createOn;
            }

            public long getAmount() {
                return amount;
            }
        }
    }
}
