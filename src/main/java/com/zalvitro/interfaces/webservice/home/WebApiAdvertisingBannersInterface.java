package com.zalvitro.interfaces.webservice.home;

import com.zalvitro.interfaces.WebApiErrorInterface;
import com.zalvitro.model.webapiresponse.GetSliderWithLinkResponse;

import java.util.List;

/**
 * Params : Lists of GetSliderWithLinkResponse
 * Description ; when GetSliderWithLinkResponse retrieved suessfully in web api
 */
public interface WebApiAdvertisingBannersInterface extends WebApiErrorInterface {
    /**
     * Receives the DataBean entries of GetSliderWithLinkResponse, not the response wrapper itself.
     */
    void dataReceive(List<GetSliderWithLinkResponse.DataBean> dataBeanList);
}
