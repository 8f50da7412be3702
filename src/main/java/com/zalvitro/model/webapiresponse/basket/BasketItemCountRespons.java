/*
 * Response whose data is a primitive int count, which reads 0 when never set.
 */
package com.zalvitro.model.webapiresponse.basket;

import com.zalvitro.model.BaseServerResponse;

public class BasketItemCountRespons extends BaseServerResponse {
    public int data;
}
