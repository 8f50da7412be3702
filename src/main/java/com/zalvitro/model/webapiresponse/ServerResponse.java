/*
 * Reply whose Data holds one int, TimeSpan, which is 0 until set.
 */
package com.zalvitro.model.webapiresponse;

import com.zalvitro.model.BaseServerResponse;

public class ServerResponse extends BaseServerResponse {

    public subItem Data;

    public class subItem {
        public int TimeSpan;
    }
}
