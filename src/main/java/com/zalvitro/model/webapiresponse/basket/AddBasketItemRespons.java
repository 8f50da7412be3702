/*
 * Response for adding a basket item, where data pairs the affected Products entry with a boxed,
 * possibly null, Integer count.
 */
package com.zalvitro.model.webapiresponse.basket;

import com.zalvitro.model.BaseServerResponse;
import com.zalvitro.model.product.Products;

public class AddBasketItemRespons extends BaseServerResponse {
    public DataBean data;

    public static class DataBean {
        public Products shoppingCartItem;
        public Integer count;
    }
}
