package com.zalvitro.fragment.bascket.step1;

/**
 * Holder for a customer id. The field is also package-visible.
 */
public class BasketLogInData {
    long customerId;

    public long getCustomerId() {
        return customerId;
    }

    public void setCustomerId(long customerId) {
        this.customerId = customerId;
    }
}
