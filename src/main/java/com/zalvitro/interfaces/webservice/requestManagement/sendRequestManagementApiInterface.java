/*
 * Listener for a reply with no data, on top of WebApiErrorInterface.
 */
package com.zalvitro.interfaces.webservice.requestManagement;

import com.zalvitro.interfaces.WebApiErrorInterface;

public interface sendRequestManagementApiInterface extends WebApiErrorInterface {

    void dataRetrived();
}
