/*
 * Contract whose implementer gets a GetCreditResponse in onResponse and also fulfils
 * WebApiErrorInterface.
 */
package com.zalvitro.interfaces.webservice;

import com.zalvitro.interfaces.WebApiErrorInterface;
import com.zalvitro.model.webapiresponse.wallet.GetCreditResponse;

public interface WebApiWalletInterface extends WebApiErrorInterface{
    void onResponse(GetCreditResponse GetCreditResponse);

}
