/*
 * Reply that wraps a single User under Data.ContactInfo.
 */
package com.zalvitro.model.webapiresponse;

import com.zalvitro.model.BaseServerResponse;
import com.zalvitro.model.User;

public class ActivateContactResponse extends BaseServerResponse {

  public SubItem Data;

  public class SubItem {
    public User ContactInfo;
  }
}
