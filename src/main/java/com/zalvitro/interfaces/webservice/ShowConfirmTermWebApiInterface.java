/*
 * Callback that delivers a ShowConfirmTermResponse to ShowConfirmTermDone, with its other members
 * inherited from WebApiErrorInterface.
 */
package com.zalvitro.interfaces.webservice;

import com.zalvitro.interfaces.WebApiErrorInterface;
import com.zalvitro.model.webapiresponse.ShowConfirmTermResponse;

public interface ShowConfirmTermWebApiInterface extends WebApiErrorInterface {
    void ShowConfirmTermDone(ShowConfirmTermResponse response);
}
