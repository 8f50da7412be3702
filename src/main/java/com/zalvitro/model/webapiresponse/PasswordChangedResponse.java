/*
 * Reply exposing one primitive boolean, data, which is false until set.
 */
package com.zalvitro.model.webapiresponse;

import com.zalvitro.model.BaseServerResponse;

public class PasswordChangedResponse extends BaseServerResponse {

  public boolean data;
}
