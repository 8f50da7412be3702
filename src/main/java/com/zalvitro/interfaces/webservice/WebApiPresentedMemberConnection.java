/*
 * Callback that passes a List of PresentedMember to dataReceived, with its other members inherited
 * from WebApiErrorInterface.
 */
package com.zalvitro.interfaces.webservice;

import com.zalvitro.interfaces.WebApiErrorInterface;
import com.zalvitro.model.PresentedMember;

import java.util.List;

public interface WebApiPresentedMemberConnection extends WebApiErrorInterface {
    void dataReceived(List<PresentedMember> presentedMembers);
}
