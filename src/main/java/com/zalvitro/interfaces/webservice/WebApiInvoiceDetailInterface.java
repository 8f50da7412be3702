/*
 * Callback that passes a List of Factor to dataReceived and extends WebApiErrorInterface for its
 * other members.
 */
package com.zalvitro.interfaces.webservice;

import com.zalvitro.interfaces.WebApiErrorInterface;
import com.zalvitro.model.Factor;

import java.util.List;

public interface WebApiInvoiceDetailInterface extends WebApiErrorInterface {
    void dataReceived(List<Factor> factorList);
}
