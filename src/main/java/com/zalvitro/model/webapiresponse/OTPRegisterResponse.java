/*
 * Reply whose payload is one int, boxed on read by getData.
 */
package com.zalvitro.model.webapiresponse;

import com.zalvitro.model.BaseServerResponse;

public class OTPRegisterResponse extends BaseServerResponse {

  private int data;

  /**
   * The field is primitive, so the returned Integer is never null, and it is 0 when unset.
   */
  @Override
  public Integer getData() {
    return data;
  }

  public void setData(int data) {
    this.data = data;
  }
}
