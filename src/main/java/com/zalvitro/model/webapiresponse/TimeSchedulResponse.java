/*
 * Response wrapper whose Data holds a list of TimeSchedule day entries, which starts empty on a
 * new subItem.
 */
package com.zalvitro.model.webapiresponse;

import com.zalvitro.model.BaseServerResponse;

import java.util.ArrayList;

public class TimeSchedulResponse extends BaseServerResponse {
    public subItem Data;



    public class subItem {

        public ArrayList<TimeSchedule> Days=new ArrayList<>();
    }
}
