/*
 * Gson model that maps the server's "data" array to a list of DataBean entries, each holding a
 * store type id, an order number and a store name.
 */
package com.zalvitro.utility;

import com.google.gson.annotations.SerializedName;
import com.zalvitro.model.BaseServerResponse;

import java.util.List;

/**
 * Gson model of the customer's last orders (the order choice of a new request).
 */
public class GetLastOrdersResponse extends BaseServerResponse {

    /**
     * The JSON key "data" is mapped onto the field dataX, and the list is null when the reply
     * lacks that key.
     */
    @SerializedName("data")
    private List<DataBean> dataX;

    /**
     * Overrides the base response's getData with this list; getDataX returns the same list.
     */
    @Override
    public List<DataBean> getData() {
        return dataX;
    }

    public List<DataBean> getDataX() {
        return dataX;
    }

    /**
     * Gson fills these fields from JSON keys of the same names; there are no setters.
     */
    public static class DataBean {
        private int storeTypeId;
        private String customOrderNumber;
        private String storeName;

        public int getStoreTypeId() {
            return storeTypeId;
        }

        public String getCustomOrderNumber() {
            return customOrderNumber;
        }

        public String getStoreName() {
            return storeName;
        }
    }
}
