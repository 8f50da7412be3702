/*
 * Callback that delivers a CategoryLevelResponse to dataReceive and extends WebApiErrorInterface
 * for its other members.
 */
package com.zalvitro.interfaces.webservice;

import com.zalvitro.interfaces.WebApiErrorInterface;
import com.zalvitro.model.webapiresponse.CategoryLevelResponse;

public interface WebApiCategoryLevelInterface extends WebApiErrorInterface {

    void dataReceive(CategoryLevelResponse response);

}
