/*
 * Lists invited customers as DataBean entries, each giving a first name, last name, mobile number
 * and first purchase date as strings.
 */
package com.zalvitro.model.webapiresponse.invite;

import com.zalvitro.model.BaseServerResponse;

import java.util.List;

/**
 * Reply with the customers the user has invited.
 */
public class InvitedListResponse extends BaseServerResponse {
    private List<DataBean> data;

    @Override
    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String firstName;
        private String lastName;
        private String mobileNumber;
        /**
         * firstBuyDate is kept as a String, not a date type, so any parsing or formatting is left
         * to the caller; no format is fixed here.
         */
        private String firstBuyDate;

        public String getFirstName() {
            return firstName;
        }

        public String getLastName() {
            return lastName;
        }

        public String getMobileNumber() {
            return mobileNumber;
        }

        public String getFirstBuyDate() {
            return firstBuyDate;
        }
    }
}
