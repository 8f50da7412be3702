/*
 * Web API callback that delivers a SubCaseResponseV3 or an error message.
 */
package com.zalvitro.interfaces;

import com.zalvitro.model.SubCaseResponseV3;

public interface WebApiGetSubCasesInterface extends WebApiErrorInterface {

    void dataReceive(SubCaseResponseV3 response);

}
