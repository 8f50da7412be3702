/*
 * Holds the open orders as parsed from the server response, each with a numeric state and that
 * state's title.
 */
package com.zalvitro.connection.active_orders;

import com.zalvitro.model.BaseServerResponse;

import java.util.List;

/**
 * The customer's orders that are still open, each with its state.
 */
public class GetActiveOrdersResponse extends BaseServerResponse {

    private List<DataBean> data;

    /**
     * Narrows the inherited getData to the typed order list. It returns the stored list itself,
     * not a copy.
     */
    @Override
    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        /**
         * The fields have no setters here, so callers can only read them.
         */
        private int stateCode;
        private String stateCodeTitle;

        public int getStateCode() {
            return stateCode;
        }

        public String getStateCodeTitle() {
            return stateCodeTitle;
        }
    }
}
