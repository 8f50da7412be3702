/*
 * Callback that receives a List of CustomerClub through clubsRetrieved, with its other members
 * inherited from WebApiErrorInterface.
 */
package com.zalvitro.interfaces.webservice;

import com.zalvitro.interfaces.WebApiErrorInterface;
import com.zalvitro.model.CustomerClub;

import java.util.List;

public interface CustomerClubWebApiInterface extends WebApiErrorInterface {
    void clubsRetrieved(List<CustomerClub> customerClubs);
}
