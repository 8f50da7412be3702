/*
 * Adds no fields, so only BaseServerResponse content is carried.
 */
package com.zalvitro.model.webapiresponse.notification;

import com.zalvitro.model.BaseServerResponse;

public class DeleteNotificatiRespons extends BaseServerResponse {
    //no data
}
