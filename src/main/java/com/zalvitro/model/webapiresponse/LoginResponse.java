package com.zalvitro.model.webapiresponse;

import com.zalvitro.model.BaseServerResponse;
import com.zalvitro.model.Place;
import com.zalvitro.model.User;

/**
 * Reply of the password login: the customer and the place last used.
 */
public class LoginResponse extends BaseServerResponse {
    private DataBean data;

    @Override
    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private User customer;
        private Place location;

        public User getCustomer() {
            return customer;
        }

        public Place getLocation() {
            return location;
        }
    }
}
