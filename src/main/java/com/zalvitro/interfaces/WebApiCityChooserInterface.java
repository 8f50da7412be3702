/*
 * Web API callback that delivers a CityChooserResponse, with errors coming from
 * WebApiErrorInterface.
 */
package com.zalvitro.interfaces;

import com.zalvitro.model.CityChooserResponse;

public interface WebApiCityChooserInterface extends WebApiErrorInterface {

    void dataReceive(CityChooserResponse response);

}
