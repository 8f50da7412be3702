/*
 * Reply whose Data holds one int field, Status.
 */
package com.zalvitro.model.webapiresponse;

import com.zalvitro.model.BaseServerResponse;

public class FCMTokenResponse extends BaseServerResponse {

    public subItem Data;

    public class subItem {
        public int Status;

    }
}
