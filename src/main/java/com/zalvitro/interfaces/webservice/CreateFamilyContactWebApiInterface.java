/*
 * Callback that passes a ContactFamily to contactAdded, alongside the members inherited from
 * WebApiErrorInterface.
 */
package com.zalvitro.interfaces.webservice;

import com.zalvitro.interfaces.WebApiErrorInterface;
import com.zalvitro.model.ContactFamily;

public interface CreateFamilyContactWebApiInterface extends WebApiErrorInterface {
    void contactAdded(ContactFamily contactFamily);
}
