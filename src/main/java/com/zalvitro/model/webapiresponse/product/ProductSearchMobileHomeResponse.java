/*
 * Wraps the home rows and a purchase total in one DataBean: mobileHomes is a list of the same
 * SpecialOffer rows that SpecialOffersResponse carries, and purchasePrice is a long, as in
 * GetDiscountRoadResponse.
 */
package com.zalvitro.model.webapiresponse.product;

import com.zalvitro.model.BaseServerResponse;
import com.zalvitro.model.webapiresponse.home.SpecialOffer;

import java.util.List;

/**
 * Reply with the home page's product rows and the customer's purchase total.
 */
public class ProductSearchMobileHomeResponse extends BaseServerResponse {
    private DataBean data;

    @Override
    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private long purchasePrice;
        private List<SpecialOffer> mobileHomes;

        public long getPurchasePrice() {
            return purchasePrice;
        }

        public List<SpecialOffer> getMobileHomes() {
            return mobileHomes;
        }
    }
}
