/*
 * Contract for an implementer that receives a VersionAppControl through dataReceive, along with
 * whatever WebApiErrorInterface declares.
 */
package com.zalvitro.interfaces.webservice;

import com.zalvitro.interfaces.WebApiErrorInterface;
import com.zalvitro.model.VersionAppControl;

public interface WebApiVersionControlInterface extends WebApiErrorInterface{
    void dataReceive(VersionAppControl versionAppControl);
}
