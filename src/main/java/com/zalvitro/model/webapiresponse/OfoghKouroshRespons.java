/*
 * Reply whose Data holds a single string field.
 */
package com.zalvitro.model.webapiresponse;

import com.zalvitro.model.BaseServerResponse;

public class OfoghKouroshRespons  extends BaseServerResponse {

    public subItem Data;

    public class subItem {
        public String UniversityOfTehranGuid;
    }
}
