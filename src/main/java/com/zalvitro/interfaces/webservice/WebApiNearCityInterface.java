/*
 * Callback that passes a single City to DataRecived and extends WebApiErrorInterface.
 */
package com.zalvitro.interfaces.webservice;

import com.zalvitro.interfaces.WebApiErrorInterface;
import com.zalvitro.model.City;

public interface WebApiNearCityInterface extends WebApiErrorInterface {

    void DataRecived(City city);

}
