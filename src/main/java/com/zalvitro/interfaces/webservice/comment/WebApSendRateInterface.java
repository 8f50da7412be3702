/*
 * sendRateDone takes no arguments, so the call alone informs the implementer.
 */
package com.zalvitro.interfaces.webservice.comment;

import com.zalvitro.interfaces.WebApiErrorInterface;

public interface WebApSendRateInterface extends WebApiErrorInterface {
    void sendRateDone();


}
