/*
 * Contract that receives a GetBankCardDescriptionResponse in dataReceived, plus the inherited
 * error members.
 */
package com.zalvitro.interfaces.webservice.card;

import com.zalvitro.interfaces.WebApiErrorInterface;
import com.zalvitro.model.webapiresponse.card.GetBankCardDescriptionResponse;

public interface GetDescriptionInterface extends WebApiErrorInterface {
    void dataReceived(GetBankCardDescriptionResponse getBankCardDescriptionResponse);
}
