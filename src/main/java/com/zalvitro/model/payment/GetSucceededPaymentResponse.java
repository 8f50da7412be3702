/*
 * Wraps the server reply for succeeded payments. getData returns a DataBean whose single list
 * holds one GetSucceededPaymentItemBean per payment, and each item exposes its fields only through
 * getters.
 */
package com.zalvitro.model.payment;

import com.zalvitro.model.BaseServerResponse;

import java.util.List;

/**
 * Reply with a page of the customer's succeeded service payments (charge, internet package, bill).
 */
public class GetSucceededPaymentResponse extends BaseServerResponse {
    /**
     * A single object rather than a list, so callers go through
     * getData().getGetSucceededPaymentItem() to reach the rows; either step can be null if nothing
     * populated it.
     */
    private DataBean data;

    @Override
    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<GetSucceededPaymentItemBean> getSucceededPaymentItem;

        /**
         * The getter name repeats get because the field itself starts with get.
         */
        public List<GetSucceededPaymentItemBean> getGetSucceededPaymentItem() {
            return getSucceededPaymentItem;
        }

        public static class GetSucceededPaymentItemBean {
            /**
             * Every item field, amounts and dates included, is kept as text, so any arithmetic or
             * date handling must parse it first and cope with null or malformed values.
             */
            private String paymentDate;
            /**
             * Holds a second form of the payment date next to paymentDate; the class does not
             * derive one from the other.
             */
            private String persianPaymentDate;
            private String paymentProvider;
            private String paymentProviderCode;
            private String secondPaymentType;
            private String mobileNumber;
            private String chargePin;
            private String chargeSerial;
            private String receiptNumber;
            private String paymentNumber;
            private String traceNumber;
            private String referenceNo;
            private String amount2;

            public String getPaymentDate() {
                return paymentDate;
            }

            public String getPersianPaymentDate() {
                return persianPaymentDate;
            }

            public String getPaymentProvider() {
                return paymentProvider;
            }

            public String getPaymentProviderCode() {
                return paymentProviderCode;
            }

            public String getSecondPaymentType() {
                return secondPaymentType;
            }

            public String getMobileNumber() {
                return mobileNumber;
            }

            public String getChargePin() {
                return chargePin;
            }

            public String getChargeSerial() {
                return chargeSerial;
            }

            public String getReceiptNumber() {
                return receiptNumber;
            }

            public String getPaymentNumber() {
                return paymentNumber;
            }

            public String getTraceNumber() {
                return traceNumber;
            }

            public String getReferenceNo() {
                return referenceNo;
            }

            public String getAmount2() {
                return amount2;
            }
        }
    }
}
