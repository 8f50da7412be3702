/*
 * Wraps a single long, shoppingTimeEpoch, inside DataBean, so reading it takes
 * getData().getShoppingTimeEpoch(); BasketSingleton keeps a long field of the same name, written
 * through setShoppingTime.
 */
package com.zalvitro.model.webapiresponse.basket;

import com.zalvitro.model.BaseServerResponse;

/**
 * Reply with the server's current shopping time.
 */
public class ShoppingTimeResponse extends BaseServerResponse {
    private DataBean data;

    @Override
    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private long shoppingTimeEpoch;

        public long getShoppingTimeEpoch() {
            return shoppingTimeEpoch;
        }
    }
}
