/*
 * Reply whose payload is an untyped Object, returned as is by getData.
 */
package com.zalvitro.model.webapiresponse;

import com.zalvitro.model.BaseServerResponse;

public class SignupResponse extends BaseServerResponse {

  public Object data;

  @Override
  public Object getData() {
    return data;
  }
}
