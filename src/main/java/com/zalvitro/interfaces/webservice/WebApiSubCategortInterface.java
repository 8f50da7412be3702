/*
 * Callback that delivers a List of Category to dataReceive and extends WebApiErrorInterface for
 * its other members.
 */
package com.zalvitro.interfaces.webservice;

import com.zalvitro.interfaces.WebApiErrorInterface;
import com.zalvitro.model.Category;

import java.util.List;

public interface WebApiSubCategortInterface extends WebApiErrorInterface {

    void dataReceive(List<Category> categories);

}
