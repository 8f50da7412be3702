/*
 * Callback that delivers a ProductRecommendationResponse to dataReceive, with its other members
 * inherited from WebApiErrorInterface.
 */
package com.zalvitro.interfaces.webservice;

import com.zalvitro.interfaces.WebApiErrorInterface;
import com.zalvitro.model.webapiresponse.ProductRecommendationResponse;

public interface WebApiProductRecommendationInterface extends WebApiErrorInterface {

    void dataReceive(ProductRecommendationResponse productRecommendationResponse);

}
