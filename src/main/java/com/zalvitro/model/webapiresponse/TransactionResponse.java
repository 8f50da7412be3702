/*
 * Response whose data carries one page of Transaction items plus totalRecords, the count across
 * all pages.
 */
package com.zalvitro.model.webapiresponse;

import com.zalvitro.model.BaseServerResponse;
import com.zalvitro.model.Transaction;

import java.util.List;

public class TransactionResponse extends BaseServerResponse {

    public subItems data ;
    public class subItems{
        public List<Transaction> items;
        public long totalRecords ;
    }
}
