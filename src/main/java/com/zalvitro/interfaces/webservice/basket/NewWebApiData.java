package com.zalvitro.interfaces.webservice.basket;

import com.zalvitro.model.BaseServerResponse;
import com.zalvitro.model.product.Products;

import java.util.List;

/**
 * Reply of adding items to the basket (V3): the basket lines written, and in message the notes on items
 * that could not be added as asked.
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
        private Products shoppingCartItem;

        public Products getShoppingCartItem() {
            return shoppingCartItem;
        }

        public void setShoppingCartItem(Products shoppingCartItem) {
            this.shoppingCartItem = shoppingCartItem;
        }
    }
}
