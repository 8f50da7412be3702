/*
 * Response whose data is a list of DeliveryDate entries.
 */
package com.zalvitro.model.webapiresponse.basket;

import com.zalvitro.model.BaseServerResponse;
import com.zalvitro.model.basket.DeliveryDate;

import java.util.List;

public class DeliveryTimesResponse extends BaseServerResponse {
    public List<DeliveryDate> data;

}
