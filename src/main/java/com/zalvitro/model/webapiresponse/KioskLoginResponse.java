/*
 * Reply carrying one User, with its field bound explicitly to the JSON key "data".
 */
package com.zalvitro.model.webapiresponse;

import com.google.gson.annotations.SerializedName;
import com.zalvitro.model.BaseServerResponse;
import com.zalvitro.model.User;

public class KioskLoginResponse extends BaseServerResponse {

  /**
   * SerializedName pins the Gson key, so renaming the field does not change which key is read.
   */
  @SerializedName("data")
  private User data;

  @Override
  public User getData() {
    return data;
  }

  public void setData(User data) {
    this.data = data;
  }
}
