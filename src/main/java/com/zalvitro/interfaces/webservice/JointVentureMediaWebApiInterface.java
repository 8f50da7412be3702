/*
 * Callback that delivers a List of SocialMedia to dataRetrieved, with its other members inherited
 * from WebApiErrorInterface.
 */
package com.zalvitro.interfaces.webservice;

import com.zalvitro.interfaces.WebApiErrorInterface;
import com.zalvitro.model.SocialMedia;

import java.util.List;

public interface JointVentureMediaWebApiInterface extends WebApiErrorInterface {
    void dataRetrieved(List<SocialMedia> media);
}
