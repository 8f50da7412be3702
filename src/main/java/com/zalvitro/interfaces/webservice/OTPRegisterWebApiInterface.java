/*
 * Callback that passes an OTPRegisterResponse to OTPRegisterDone, with its other members inherited
 * from WebApiErrorInterface.
 */
package com.zalvitro.interfaces.webservice;

import com.zalvitro.interfaces.WebApiErrorInterface;
import com.zalvitro.model.webapiresponse.OTPRegisterResponse;

public interface OTPRegisterWebApiInterface extends WebApiErrorInterface {
    void OTPRegisterDone(OTPRegisterResponse OTPConfirm);
}
