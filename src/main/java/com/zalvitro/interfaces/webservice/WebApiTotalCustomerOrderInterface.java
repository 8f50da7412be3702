/*
 * Callback that receives two long values, orderCount and totalAmount, through one dataReceive
 * call.
 */
package com.zalvitro.interfaces.webservice;

import com.zalvitro.interfaces.WebApiErrorInterface;

public interface WebApiTotalCustomerOrderInterface extends WebApiErrorInterface {
    void dataReceive(long orderCount, long totalAmount);
}
