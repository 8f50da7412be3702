/*
 * Reply whose Data holds four string fields describing a survey code check.
 */
package com.zalvitro.model.webapiresponse;

import com.zalvitro.model.BaseServerResponse;

public class CheckSurveyCodeResponse extends BaseServerResponse {

    public subItem Data;

    /**
     * A non-static inner class, so each instance is tied to an enclosing CheckSurveyCodeResponse.
     */
    public class subItem {

        public String SurveyCodeMaster;
        public String SurveyId;
        public String ContactId;
        public String TrackingCode;
    }
}
