/*
 * Contract that receives a DiscountCode list in dataReceive, plus the inherited error members.
 */
package com.zalvitro.interfaces.webservice.basket;

import com.zalvitro.interfaces.WebApiErrorInterface;
import com.zalvitro.model.DiscountCode;

import java.util.List;

public interface WebApiDiscountCouponInterface extends WebApiErrorInterface {
    void dataReceive(List<DiscountCode> discountCodeList);
}
