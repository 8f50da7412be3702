/*
 * Callback that hands a ShowContentConfirmTermResponse to ShowcontentConfirmTermDone; all of its
 * other members come from WebApiErrorInterface.
 */
package com.zalvitro.interfaces.webservice;

import com.zalvitro.interfaces.WebApiErrorInterface;
import com.zalvitro.model.webapiresponse.contentconfirm.ShowContentConfirmTermResponse;

public interface ShowContentConfirmTermWebApiInterface extends WebApiErrorInterface {
    void ShowcontentConfirmTermDone(ShowContentConfirmTermResponse response);
}
