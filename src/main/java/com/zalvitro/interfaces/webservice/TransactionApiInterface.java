/*
 * Callback that delivers a List of Transaction to dataRetrieved and extends WebApiErrorInterface
 * for its other members.
 */
package com.zalvitro.interfaces.webservice;

import com.zalvitro.interfaces.WebApiErrorInterface;
import com.zalvitro.model.Transaction;

import java.util.List;

public interface TransactionApiInterface extends WebApiErrorInterface {
    void dataRetrieved(List<Transaction> Transaction);
}
