package com.zalvitro.model.transaction;

import com.zalvitro.model.BaseServerResponse;

import java.util.List;

/**
 * Reply with the reasons a customer may give for cancelling an order.
 */
public class CancelOrderReasonsResponse extends BaseServerResponse {
    private List<DataBean> data;

    @Override
    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private int id;
        private String name;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }
}
