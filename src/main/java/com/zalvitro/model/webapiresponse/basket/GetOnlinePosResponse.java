/*
 * Response holding a private list of PaymentType entries.
 */
package com.zalvitro.model.webapiresponse.basket;

import com.zalvitro.model.BaseServerResponse;
import com.zalvitro.model.basket.PaymentType;

import java.util.List;

public class GetOnlinePosResponse extends BaseServerResponse {

    private List<PaymentType> data;

    /**
     * Returns the stored list as is, and it is null until something fills the field.
     */
    public List<PaymentType> getDataX() {
        return data;
    }

}
