/*
 * Reply whose payload is a boxed Integer.
 */
package com.zalvitro.model.webapiresponse;

import com.zalvitro.model.BaseServerResponse;

public class RequestChangeUserNameResponse extends BaseServerResponse {

  /**
   * Unlike OTPRegisterResponse, the field is an Integer, so getData can return null.
   */
  private Integer data;

  @Override
  public Integer getData() {
    return data;
  }

  public void setData(Integer data) {
    this.data = data;
  }
}
