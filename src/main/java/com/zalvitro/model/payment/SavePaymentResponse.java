/*
 * Wraps a nested subItem that holds a status, an internal message, a show-message flag and an
 * order id, all in the public field data.
 */
package com.zalvitro.model.payment;

import com.zalvitro.model.BaseServerResponse;

public class SavePaymentResponse extends BaseServerResponse {

    public subItem data;

    public SavePaymentResponse() {
    }

    public static class subItem {
        int Status;
        String InternalMessage;
        /**
         * ShowMessage is a Boolean here, so getShowMessage() can return null, and unboxing that
         * into a boolean throws NullPointerException.
         */
        Boolean ShowMessage;
        /**
         * orderId is lowercase while the other fields are capitalized, and under default Gson
         * mapping each name must match its JSON key exactly.
         */
        String orderId;

        public String getOrderId() {
            return orderId;
        }

        public void setOrderId(String orderId) {
            this.orderId = orderId;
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

        public Boolean getShowMessage() {
            return ShowMessage;
        }

        public void setShowMessage(Boolean showMessage) {
            ShowMessage = showMessage;
        }
    }
}
