/*
 * Reply carrying one User, returned through a typed getData override.
 */
package com.zalvitro.model.webapiresponse;

import com.zalvitro.model.BaseServerResponse;
import com.zalvitro.model.User;

public class SetCustomerTokenResponse extends BaseServerResponse {

  private User data;

  /**
   * The return type is narrowed to User, and the result is null until setData or another fill
   * assigns it.
   */
  @Override
  public User getData() {
    return data;
  }

  public void setData(User data) {
    this.data = data;
  }
}
