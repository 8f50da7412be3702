/*
 * Reply whose payload is one boolean, boxed on read by getData.
 */
package com.zalvitro.model.webapiresponse;

import com.zalvitro.model.BaseServerResponse;

public class IsProfileCompleteResponse extends BaseServerResponse {

  private boolean data;

  /**
   * The field is primitive, so the returned Boolean is never null, and it is false when unset.
   */
  @Override
  public Boolean getData() {
    return data;
  }

  public void setData(boolean data) {
    this.data = data;
  }
}
