/*
 * Wraps the list of SpecialOffer rows in a DataBean, so rows are read with
 * getData().getSpecialOffers(); the same SpecialOffer type also fills
 * ProductSearchMobileHomeResponse's mobileHomes list.
 */
package com.zalvitro.model.webapiresponse.home;

import com.zalvitro.model.BaseServerResponse;

import java.util.List;

/**
 * Reply with the home page's special offer rows.
 */
public class SpecialOffersResponse extends BaseServerResponse {
    private DataBean data;

    @Override
    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<SpecialOffer> specialOffers;

        public List<SpecialOffer> getSpecialOffers() {
            return specialOffers;
        }
    }
}
