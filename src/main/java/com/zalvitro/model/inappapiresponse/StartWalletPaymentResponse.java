/*
 * Maps the JSON key data onto dataBean, whose DataBean reports a success flag and a list of
 * errors.
 */
package com.zalvitro.model.inappapiresponse;

import com.google.gson.annotations.SerializedName;
import com.zalvitro.model.BaseServerResponse;

import java.util.List;

public class StartWalletPaymentResponse extends BaseServerResponse {

    @SerializedName("data") private DataBean dataBean ;

    public DataBean getDataBean() {
        return dataBean;
    }

    public static class DataBean {
        /**
         * success is a Boolean, so it stays null when the key is absent rather than reading false.
         */
        private Boolean success;
        private List<Object> errors;

        public Boolean getSuccess() {
            return success;
        }

        public List<Object> getErrors() {
            return errors;
        }
    }
}
