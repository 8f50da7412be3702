/*
 * Reply whose Data holds a single string, Surveycode.
 */
package com.zalvitro.model.webapiresponse;

import com.zalvitro.model.BaseServerResponse;

public class SurveyCodeResponse extends BaseServerResponse {

    public subItem Data;

    public class subItem {
        public String Surveycode;

    }
}
