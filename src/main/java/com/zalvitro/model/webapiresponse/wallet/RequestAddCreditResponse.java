/*
 * Carries one payment record in its own nested DataBean, returned by a getData override with a
 * narrowed return type. The fields match ConfirmAddCreditResponse.DataBean one for one, but the
 * two classes are distinct types and cannot be assigned to each other, so edits must be repeated
 * in both.
 */
package com.zalvitro.model.webapiresponse.wallet;

import com.zalvitro.model.BaseServerResponse;

public class RequestAddCreditResponse extends BaseServerResponse {

    private DataBean data;

    @Override
    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * Stays 0, like amount, and the String fields stay null, until set.
         */
        private int paymentDetailId;
        private String resNum;
        private String terminalId;
        private String androidPos;
        private String cafeBazarPos;
        /**
         * Stored as int, so amounts above Integer.MAX_VALUE cannot be held.
         */
        private int amount;

        public int getPaymentDetailId() {
            return paymentDetailId;
        }

        public void setPaymentDetailId(int paymentDetailId) {
            this.paymentDetailId = paymentDetailId;
        }

        public String getResNum() {
            return resNum;
        }

        public void setResNum(String resNum) {
            this.resNum = resNum;
        }

        public String getTerminalId() {
            return terminalId;
        }

        public void setTerminalId(String terminalId) {
            this.terminalId = terminalId;
        }

        public String getAndroidPos() {
            return androidPos;
        }

        public void setAndroidPos(String androidPos) {
            this.androidPos = androidPos;
        }

        public String getCafeBazarPos() {
            return cafeBazarPos;
        }

        public void setCafeBazarPos(String cafeBazarPos) {
            this.cafeBazarPos = cafeBazarPos;
        }

        public int getAmount() {
            return amount;
        }

        public void setAmount(int amount) {
            this.amount = amount;
        }
    }

}
