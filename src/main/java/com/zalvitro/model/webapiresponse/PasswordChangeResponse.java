/*
 * Wraps the password-change reply in a DataBean holding one long; the JSON key "data" is mapped
 * onto the field dataX, which is read through getDataX rather than through an override of getData.
 */
package com.zalvitro.model.webapiresponse;

import com.google.gson.annotations.SerializedName;
import com.zalvitro.model.BaseServerResponse;

/**
 * Reply of a password change: the time of the change.
 */
public class PasswordChangeResponse extends BaseServerResponse {
    @SerializedName("data")
    private DataBean dataX;

    public DataBean getDataX() {
        return dataX;
    }

    public static class DataBean {
        private long lastUpdatePasswordEpoch;

        public long getLastUpdatePasswordEpoch() {
            return lastUpdatePasswordEpoch;
        }
    }
}
