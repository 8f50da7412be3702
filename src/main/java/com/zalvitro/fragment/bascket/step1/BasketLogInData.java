/*
 * Plain holder for a customer id, which is null until setCustomerId is called.
 */
package com.zalvitro.fragment.bascket.step1;

public class BasketLogInData {
    Long customerId;

    public Long getCustomerId() {
        return customerId;
    }

    public void setCustomerId(Long customerId) {
        this.customerId = customerId;
    }
}
