/*
 * Response whose data is a single Basket.
 */
package com.zalvitro.model.webapiresponse.basket;

import com.zalvitro.model.BaseServerResponse;
import com.zalvitro.model.basket.Basket;

public class BasketItemRespons extends BaseServerResponse {
    public Basket data;
}
