/*
 * Wraps a public Data field, null until assigned, whose SubItem holds an Issue list of
 * ComplicationRequest records that starts empty.
 */
package com.zalvitro.model.complication;

import com.zalvitro.model.BaseServerResponse;

import java.util.ArrayList;
import java.util.List;

public class RequestManagementResponse extends BaseServerResponse {
    public SubItem Data;

    public class SubItem {
        public List<ComplicationRequest> Issue = new ArrayList<>();
    }

}
