/*
 * Callback that delivers a List of City to dataReceive and extends WebApiErrorInterface.
 */
package com.zalvitro.interfaces.webservice;

import com.zalvitro.interfaces.WebApiErrorInterface;
import com.zalvitro.model.City;

import java.util.List;

public interface WebApiCityInterface extends WebApiErrorInterface {

    void dataReceive(List<City> cities);

}
