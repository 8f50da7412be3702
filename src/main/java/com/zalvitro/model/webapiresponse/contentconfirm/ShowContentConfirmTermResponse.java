/*
 * Holds a DataBean whose items list carries the terms as Item objects, so reading them takes
 * getData().getItems(), with a null check at each step.
 */
package com.zalvitro.model.webapiresponse.contentconfirm;

import com.zalvitro.model.BaseServerResponse;

import java.util.List;

/**
 * Reply with the terms text to confirm.
 */
public class ShowContentConfirmTermResponse extends BaseServerResponse {
    private DataBean data;

    @Override
    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<Item> items;

        public List<Item> getItems() {
            return items;
        }
    }
}
