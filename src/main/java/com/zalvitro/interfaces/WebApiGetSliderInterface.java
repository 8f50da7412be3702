/*
 * Web API callback that delivers a list of category slider models or an error message.
 */
package com.zalvitro.interfaces;

import com.zalvitro.model.CategorySliderModel;

import java.util.List;

public interface WebApiGetSliderInterface extends WebApiErrorInterface {

    void dataReceive(List<CategorySliderModel> categoryModels);

}
