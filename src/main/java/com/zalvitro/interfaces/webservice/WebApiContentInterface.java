/*
 * Callback that passes a List of Content to dataReceive and extends WebApiErrorInterface for its
 * other members.
 */
package com.zalvitro.interfaces.webservice;

import com.zalvitro.interfaces.WebApiErrorInterface;
import com.zalvitro.model.coontent.Content;

import java.util.List;

public interface WebApiContentInterface extends WebApiErrorInterface {

    void dataReceive(List<Content> contentList);

}
