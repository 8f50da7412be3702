/*
 * Callback that passes a CategoryAncestorsResponse to dataReceive, with its other members
 * inherited from WebApiErrorInterface.
 */
package com.zalvitro.interfaces.webservice;

import com.zalvitro.interfaces.WebApiErrorInterface;
import com.zalvitro.model.webapiresponse.CategoryAncestorsResponse;

public interface WebApiCategoryAncestorsInterface extends WebApiErrorInterface {

    void dataReceive(CategoryAncestorsResponse response);

}
