package com.zalvitro.interfaces;

import com.zalvitro.utility.GetLastOrdersResponse;

/**
 * The response type comes from com.zalvitro.utility, not from the model package.
 */
public interface WebApiGetLastOrdersInterface extends WebApiErrorInterface {
    void dataReceive(GetLastOrdersResponse result);
}
