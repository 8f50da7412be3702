/*
 * Response whose data is a list of DiscountCode entries.
 */
package com.zalvitro.model.webapiresponse.basket;

import com.zalvitro.model.BaseServerResponse;
import com.zalvitro.model.DiscountCode;

import java.util.List;

public class DiscountCodeResponse extends BaseServerResponse {
    public List<DiscountCode> data;
}
