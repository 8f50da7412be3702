/*
 * BaseServerResponse subtype that carries a PaymentType list, read through getDataX.
 */
package com.zalvitro.interfaces.webservice.basket;

import com.zalvitro.model.BaseServerResponse;
import com.zalvitro.model.basket.PaymentType;

import java.util.List;

public class PaymentTypeResponse extends BaseServerResponse {
    private List<PaymentType> data;

    /**
     * Returns the stored list itself, not a copy, and is null until the field is assigned.
     */
    public List<PaymentType> getDataX() {
        return data;
    }
}
