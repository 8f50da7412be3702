/*
 * Contract that receives a Transaction model in dataReceive, plus the inherited error members.
 */
package com.zalvitro.interfaces.webservice.basket;

import com.zalvitro.interfaces.WebApiErrorInterface;
import com.zalvitro.model.Transaction;

public interface WebApiShoppingToOrderInterface extends WebApiErrorInterface {
    void dataReceive(Transaction transaction);
}
