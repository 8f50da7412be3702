/*
 * Nests products two levels deep: data is a list of DataBean, each holding one StoreBean whose
 * products list holds the items, so reaching a product takes getData(), then getStore(), then
 * getProducts() on each entry.
 */
package com.zalvitro.model.webapiresponse;

import com.zalvitro.model.BaseServerResponse;
import com.zalvitro.model.product.Products;

import java.util.List;

/**
 * Reply with the products recommended to the customer, grouped by store.
 */
public class ProductRecommendationResponse extends BaseServerResponse {
    private List<DataBean> data;

    @Override
    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private StoreBean store;

        public StoreBean getStore() {
            return store;
        }

        public static class StoreBean {
            private List<Products> products;

            public List<Products> getProducts() {
                return products;
            }
        }
    }
}
