/*
 * Reply exposing one FileSize through the public field Data.
 */
package com.zalvitro.model.webapiresponse;

import com.zalvitro.model.BaseServerResponse;
import com.zalvitro.model.FileSize;

public class MaxFileSizeResponse  extends BaseServerResponse {

    public FileSize Data;
}
