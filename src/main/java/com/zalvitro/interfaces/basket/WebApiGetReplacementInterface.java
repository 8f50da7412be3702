/*
 * Web API callback that delivers a list of replacement products, with errors reported through the
 * inherited WebApiErrorInterface.
 */
package com.zalvitro.interfaces.basket;

import com.zalvitro.interfaces.WebApiErrorInterface;
import com.zalvitro.model.basket.ReplaceProduct;

import java.util.List;

public interface WebApiGetReplacementInterface extends WebApiErrorInterface {
    void dataReceive(List<ReplaceProduct> response);
}
