/*
 * Callback that hands a FileSize to dataReceived and extends WebApiErrorInterface.
 */
package com.zalvitro.interfaces.webservice;

import com.zalvitro.interfaces.WebApiErrorInterface;
import com.zalvitro.model.FileSize;

public interface WebApiMaxFileSizeConnection extends WebApiErrorInterface {

    void dataReceived(FileSize value);

}
