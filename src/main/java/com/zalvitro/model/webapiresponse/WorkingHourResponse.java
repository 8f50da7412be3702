/*
 * Response whose Data wraps a list of WorkingHour entries.
 */
package com.zalvitro.model.webapiresponse;

import com.zalvitro.model.BaseServerResponse;
import com.zalvitro.model.WorkingHour;

import java.util.ArrayList;
import java.util.List;

public class WorkingHourResponse extends BaseServerResponse {
    public SubItem Data;

    public class  SubItem{

        /**
         * Starts as an empty list, so Days is non-null on a freshly constructed SubItem.
         */
        public List<WorkingHour> Days = new ArrayList<>();

    }
}
