package com.zalvitro.model;

import com.google.gson.annotations.SerializedName;

/**
 * Reply of the return-request lookup of an order part (id 0 when none was filed).
 */
public class GetByIdResponse extends BaseServerResponse {
    @SerializedName("data")
    private DataBean dataX;

    public DataBean getDataX() {
        return dataX;
    }

    public static class DataBean {
        private long id;
        private int stateCode;
        private int stateCodeOrderPart;

        public long getId() {
            return id;
        }

        public int getStateCode() {
            return stateCode;
        }

        public int getStateCodeOrderPart() {
            return stateCodeOrderPart;
        }
    }
}
