/*
 * Callback that hands an id String to dataRecieved and extends WebApiErrorInterface for its other
 * members.
 */
package com.zalvitro.interfaces.webservice;

import com.zalvitro.interfaces.WebApiErrorInterface;

public interface WebApiOfoghKouroshIdInterface extends WebApiErrorInterface {
    void dataRecieved(String id);
}
