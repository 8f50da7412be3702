package com.zalvitro.model.webapiresponse;

import com.zalvitro.model.BaseServerResponse;

import java.util.List;

/**
 * Reply with the reasons a customer may give for returning items.
 */
public class GetReturnedReasonsResponse extends BaseServerResponse {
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
