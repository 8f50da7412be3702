/*
 * Callback that hands an id String to dataReceived and extends WebApiErrorInterface for its other
 * members.
 */
package com.zalvitro.interfaces.webservice;

import com.zalvitro.interfaces.WebApiErrorInterface;

public interface WebApiCheckSurveyCodeConnection extends WebApiErrorInterface {

    void dataReceived(String id);

}
