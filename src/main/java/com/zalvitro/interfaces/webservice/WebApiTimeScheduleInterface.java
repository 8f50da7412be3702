/*
 * Callback that delivers an ArrayList of TimeSchedule to dataReceive; the signature requires that
 * concrete ArrayList type rather than any List.
 */
package com.zalvitro.interfaces.webservice;

import com.zalvitro.interfaces.WebApiErrorInterface;
import com.zalvitro.model.webapiresponse.TimeSchedule;

import java.util.ArrayList;

public interface WebApiTimeScheduleInterface extends WebApiErrorInterface {

    void dataReceive(ArrayList<TimeSchedule> timeSchedules);

}
