/*
 * Callback that delivers a List of AllContentResponse.DataBean entries to dataReceive, with its
 * other members inherited from WebApiErrorInterface.
 */
package com.zalvitro.interfaces.webservice;

import com.zalvitro.interfaces.WebApiErrorInterface;
import com.zalvitro.model.webapiresponse.AllContentResponse;

import java.util.List;

public interface WebApiIntroInterface extends WebApiErrorInterface {

    void dataReceive(List<AllContentResponse.DataBean> dataBeanList);

}
