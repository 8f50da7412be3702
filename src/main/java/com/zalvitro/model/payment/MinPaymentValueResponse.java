/*
 * Carries a minimum payment value, a status, an internal message and a show-message flag, all in a
 * nested subItem held by the public field Data.
 */
package com.zalvitro.model.payment;

import com.zalvitro.model.BaseServerResponse;

public class MinPaymentValueResponse extends BaseServerResponse {

    /**
     * This class does not override getData(), so callers read the payload through this field.
     */
    public subItem Data;

    public MinPaymentValueResponse() {
    }



    public static class subItem {
        /**
         * Primitive fields default to 0 and false when their keys are absent, so a missing minimum
         * reads as 0 and cannot be told apart from a real 0.
         */
        private long MinValue;
        private int Status;
        private String InternalMessage;
        private boolean ShowMessage;

        public long getMinValue() {
            return MinValue;
        }

        public void setMinValue(long minValue) {
            MinValue = minValue;
        }

        public int getStatus() {
            return Status;
        }

        public void setStatus(int status) {
            Status = status;
        }

        public String getInternalMessage() {
            return InternalMessage;
        }

        public void setInternalMessage(String internalMessage) {
            InternalMessage = internalMessage;
        }

        public boolean isShowMessage() {
            return ShowMessage;
        }

        public void setShowMessage(boolean showMessage) {
            ShowMessage = showMessage;
        }
    }
}
