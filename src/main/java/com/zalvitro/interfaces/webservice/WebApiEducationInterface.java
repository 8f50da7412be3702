/*
 * Callback that delivers a List of Education to dataReceived and extends WebApiErrorInterface for
 * its other members.
 */
package com.zalvitro.interfaces.webservice;

import com.zalvitro.interfaces.WebApiErrorInterface;
import com.zalvitro.model.Education;

import java.util.List;

public interface WebApiEducationInterface extends WebApiErrorInterface {
    void dataReceived(List<Education> educationList);
}
