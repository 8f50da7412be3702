/*
 * Response payload is a public list of NotifInnerData entries.
 */
package com.zalvitro.model.webapiresponse.notification;

import com.zalvitro.model.BaseServerResponse;

import java.util.List;

public class NotifResponse extends BaseServerResponse {
    public List<NotifInnerData> data;
}
