/*
 * Response whose data bundles the resulting order as a Transaction, together with lists for
 * payment types, extended order data and order items.
 */
package com.zalvitro.model.webapiresponse.basket;

import com.zalvitro.model.BaseServerResponse;
import com.zalvitro.model.Transaction;
import com.zalvitro.model.product.Products;

import java.util.List;

public class ShoppingToOrderResponse extends BaseServerResponse {
    public DataBean data;

    public static class DataBean {

        private Transaction order;
        /**
         * Wildcard element types leave the element class open, so entries can only be read as
         * Object.
         */
        private List<?> paymentType;
        private List<?> extendedOrder;
        private List<Products> orderItem;

        /**
         * Only order has accessors. The three lists have none here.
         */
        public Transaction getOrder() {
            return order;
        }

        public void setOrder(Transaction order) {
            this.order = order;
        }


    }
}
