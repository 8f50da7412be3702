/*
 * Reply whose Data wraps a list of Education entries, nested under EducationInfo.
 */
package com.zalvitro.model.webapiresponse;

import com.zalvitro.model.BaseServerResponse;
import com.zalvitro.model.Education;

import java.util.ArrayList;
import java.util.List;

public class EducationRespons extends BaseServerResponse {

    public subItem Data;

    public class subItem {
        /**
         * Starts as an empty ArrayList, so a normally constructed subItem never holds a null list.
         */
        public List<Education> EducationInfo = new ArrayList<Education>();
    }
}
