/*
 * Row view contract with three String setters: full name, mobile number and first buy date.
 */
package com.zalvitro.interfaces.webservice.user;

public interface InvitedRowView {
    void setFullName(String fullname);

    void setMobileNumber(String mobileNumber);

    void setFirstBuyDate(String firstBuyDate);
}
