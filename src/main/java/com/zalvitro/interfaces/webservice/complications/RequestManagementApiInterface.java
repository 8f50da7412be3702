package com.zalvitro.interfaces.webservice.complications;

import com.zalvitro.interfaces.WebApiErrorInterface;
import com.zalvitro.model.complication.ComplicationRequest;

import java.util.List;

/**
 * Params : Lists of ComplicationRequest
 * Description ; when data got retrieved suessfully in web api
 */
public interface RequestManagementApiInterface extends WebApiErrorInterface {
    /**
     * Receives the whole list of complication requests in one call, not item by item.
     */
    void dataRetrieved(List<ComplicationRequest> complicationRequestList);
}
