/*
 * Server response whose payload is a single long value in data.
 */
package com.zalvitro.model.webapiresponse.icrm;

import com.zalvitro.model.BaseServerResponse;

public class GetPointResponse extends BaseServerResponse {
    public long data;

}
