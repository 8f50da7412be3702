/*
 * Holds the customer's long purchasePrice with a list of RangesBean steps, each giving a
 * previousPrice, a currentPrice and a long discount.
 */
package com.zalvitro.model.webapiresponse.productSearch;

import com.zalvitro.model.BaseServerResponse;

import java.util.List;

/**
 * Reply with the discount steps reached by purchase totals, and the customer's purchase total.
 */
public class GetDiscountRoadResponse extends BaseServerResponse {
    private DataBean data;

    @Override
    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private long purchasePrice;
        private List<RangesBean> ranges;

        public long getPurchasePrice() {
            return purchasePrice;
        }

        public List<RangesBean> getRanges() {
            return ranges;
        }

        public static class RangesBean {
            /**
             * The bounds are ints while purchasePrice is a long, so comparing them widens the int
             * to long; a bound cannot exceed 2147483647, a purchase total can.
             */
            private int previousPrice;
            private int currentPrice;
            private long discount;

            public int getPreviousPrice() {
                return previousPrice;
            }

            public int getCurrentPrice() {
                return currentPrice;
            }

            public long getDiscount() {
                return discount;
            }
        }
    }
}
