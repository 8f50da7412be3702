/*
 * Callback that passes a List of SumTransaction to dataReceived, with its other members inherited
 * from WebApiErrorInterface.
 */
package com.zalvitro.interfaces.webservice;

import com.zalvitro.interfaces.WebApiErrorInterface;
import com.zalvitro.model.transaction.SumTransaction;

import java.util.List;

public interface WebApiSumTransactionInterface extends WebApiErrorInterface {

    void dataReceived(List<SumTransaction> sumTransactions);

}
