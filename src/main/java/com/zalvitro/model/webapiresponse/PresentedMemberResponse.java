/*
 * Reply whose Data wraps a list of PresentedMember entries.
 */
package com.zalvitro.model.webapiresponse;

import com.zalvitro.model.BaseServerResponse;
import com.zalvitro.model.PresentedMember;

import java.util.List;

public class PresentedMemberResponse extends BaseServerResponse {

  public subItem Data;

  public class subItem {
    public List<PresentedMember> CustomerPresentedMembers;
  }
}
