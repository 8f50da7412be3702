/*
 * Holds a verification result in a nested DataBean: a response code, an amount, a reference
 * number, a session id and a validity flag. The private Data field is reached through getData(),
 * which narrows the inherited return type, and through setData().
 */
package com.zalvitro.model.payment;

import com.zalvitro.model.BaseServerResponse;

public class VerifyResponse extends BaseServerResponse {

    private DataBean Data;

    @Override
    public DataBean getData() {
        return Data;
    }

    public void setData(DataBean Data) {
        this.Data = Data;
    }

    public static class DataBean {

        private String ResponseCode;
        /**
         * Amount arrives as a String, so callers must parse it before doing any arithmetic.
         */
        private String Amount;
        private String SWRefNum;
        private String SessionId;
        /**
         * IsValid is primitive, so an absent key reads as false rather than null.
         */
        private boolean IsValid;

        public String getResponseCode() {
            return ResponseCode;
        }

        public void setResponseCode(String ResponseCode) {
            this.ResponseCode = ResponseCode;
        }

        public String getAmount() {
            return Amount;
        }

        public void setAmount(String Amount) {
            this.Amount = Amount;
        }

        public String getSWRefNum() {
            return SWRefNum;
        }

        public void setSWRefNum(String SWRefNum) {
            this.SWRefNum = SWRefNum;
        }

        public String getSessionId() {
            return SessionId;
        }

        public void setSessionId(String SessionId) {
            this.SessionId = SessionId;
        }

        public boolean isIsValid() {
            return IsValid;
        }

        public void setIsValid(boolean IsValid) {
            this.IsValid = IsValid;
        }
    }
}
