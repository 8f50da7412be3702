package com.zalvitro.interfaces.webservice.basket;

import com.zalvitro.model.BaseServerResponse;

import java.util.List;

/**
 * Gson model of the add-to-basket (V3) reply: the basket as it is after the add.
 */
public class NewWebApiData extends BaseServerResponse {

    private List<DataBean> data;

    @Override
    public List<DataBean> getData() {
        return data;
    }

    public boolean isSuccess() {
        return Boolean.TRUE.equals(getSuccess());
    }

    public static class DataBean {
        private ShoppingCartItemBean shoppingCartItem;

        public ShoppingCartItemBean getShoppingCartItem() {
            return shoppingCartItem;
        }
    }

    public static class ShoppingCartItemBean {
        private int shoppingCartId;

        public int getShoppingCartId() {
            return shoppingCartId;
        }
    }
}
