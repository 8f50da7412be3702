/*
 * Callback whose data method receives a SocialActivityCount, with its other members inherited from
 * WebApiErrorInterface.
 */
package com.zalvitro.interfaces.webservice;

import com.zalvitro.interfaces.WebApiErrorInterface;
import com.zalvitro.model.SocialActivityCount;

public interface SocialActivityWebApiInterface extends WebApiErrorInterface {
    void data(SocialActivityCount socialActivityCount);
}
