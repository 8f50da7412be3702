/*
 * Web API callback that delivers a CaseResponseV3 or an error message.
 */
package com.zalvitro.interfaces;

import com.zalvitro.model.complication.CaseResponseV3;

public interface WebApiGetCasesInterface extends WebApiErrorInterface {

    void dataReceive(CaseResponseV3 response);

}
