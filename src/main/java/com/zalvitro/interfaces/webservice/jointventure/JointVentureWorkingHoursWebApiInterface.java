package com.zalvitro.interfaces.webservice.jointventure;

import com.zalvitro.interfaces.WebApiErrorInterface;
import com.zalvitro.model.WorkingHour;

import java.util.List;

/**
 * Params : Lists of WorkingHour
 * Description ; when lists of WorkingHour retrieved from web api
 */
public interface JointVentureWorkingHoursWebApiInterface extends WebApiErrorInterface {
    /**
     * This success callback is named done and carries the full list of working hours.
     */
    void done(List<WorkingHour> workingHourList);
}
