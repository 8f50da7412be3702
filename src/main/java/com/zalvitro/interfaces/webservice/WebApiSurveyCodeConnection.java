/*
 * Callback that hands a code String to receivedData and extends WebApiErrorInterface for its other
 * members.
 */
package com.zalvitro.interfaces.webservice;

import com.zalvitro.interfaces.WebApiErrorInterface;

public interface WebApiSurveyCodeConnection extends WebApiErrorInterface {

    void receivedData(String code);

}
