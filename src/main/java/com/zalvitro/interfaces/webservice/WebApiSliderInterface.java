/*
 * Callback that delivers a List of String to dataReceive and extends WebApiErrorInterface.
 */
package com.zalvitro.interfaces.webservice;

import com.zalvitro.interfaces.WebApiErrorInterface;

import java.util.List;

public interface WebApiSliderInterface extends WebApiErrorInterface {

    void dataReceive(List<String> sliders);

}
