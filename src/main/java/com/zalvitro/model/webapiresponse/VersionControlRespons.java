/*
 * Response whose data holds a single VersionAppControl object.
 */
package com.zalvitro.model.webapiresponse;

import com.zalvitro.model.BaseServerResponse;
import com.zalvitro.model.VersionAppControl;

public class VersionControlRespons extends BaseServerResponse {
    public VersionAppControl data;
}
