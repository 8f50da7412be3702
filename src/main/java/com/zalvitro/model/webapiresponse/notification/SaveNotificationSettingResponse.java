/*
 * Declares nothing beyond what BaseServerResponse already provides.
 */
package com.zalvitro.model.webapiresponse.notification;

import com.zalvitro.model.BaseServerResponse;

public class SaveNotificationSettingResponse extends BaseServerResponse {
}
