/*
 * Sign-up callback with two outcomes: signUpDone receives a SignupResponse, while
 * customerNotValidated takes no argument.
 */
package com.zalvitro.interfaces.webservice;

import com.zalvitro.interfaces.WebApiErrorInterface;
import com.zalvitro.model.webapiresponse.SignupResponse;

public interface SignUpWebApiInterface extends WebApiErrorInterface {
    void signUpDone(SignupResponse signupResponses);

    void customerNotValidated();
}
