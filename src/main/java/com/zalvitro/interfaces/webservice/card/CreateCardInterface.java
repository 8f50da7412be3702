/*
 * Contract that receives a CreateCardRespons object in dataRecieved, plus the inherited error
 * members.
 */
package com.zalvitro.interfaces.webservice.card;

import com.zalvitro.interfaces.WebApiErrorInterface;
import com.zalvitro.model.webapiresponse.card.CreateCardRespons;

public interface CreateCardInterface extends WebApiErrorInterface {
    void dataRecieved(CreateCardRespons createCardRespons);
}
