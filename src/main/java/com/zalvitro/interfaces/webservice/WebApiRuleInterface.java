/*
 * Callback that passes one Rule to dataReceived and extends WebApiErrorInterface.
 */
package com.zalvitro.interfaces.webservice;

import com.zalvitro.interfaces.WebApiErrorInterface;
import com.zalvitro.model.Rule;

public interface WebApiRuleInterface extends WebApiErrorInterface {
    void dataReceived(Rule rule);
}
