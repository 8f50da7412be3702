package com.zalvitro.interfaces.webservice.product;

import com.zalvitro.interfaces.WebApiErrorInterface;
import com.zalvitro.model.webapiresponse.product.UserInfoModel;

/**
 * Params : UserInfoModel
 * Description ; when UserInfoModel retrieved suessfully in web api
 */
public interface WebApiInfoInterface extends WebApiErrorInterface {
    /**
     * Receives a UserInfoModel, though this interface sits in the product package.
     */
    void dataReceive(UserInfoModel model);
}
