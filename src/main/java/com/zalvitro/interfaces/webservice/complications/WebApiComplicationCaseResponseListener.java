package com.zalvitro.interfaces.webservice.complications;

import com.zalvitro.model.complication.CaseTypesListResponse;

import java.util.List;

/**
 * Params : Lists of caseTypes
 * Description ; when caseTypes retrieved suessfully in web api
 */
public interface WebApiComplicationCaseResponseListener {
    void dataReceive(List<CaseTypesListResponse.DataBean> caseTypesList);

    /**
     * This listener extends nothing, so failures reach implementers only here as a Throwable.
     */
    void errorInWebservice(Throwable throwable);

}
