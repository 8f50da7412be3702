/*
 * Reply whose Data wraps a list of SumTransaction rows, the Parcelable summary type.
 */
package com.zalvitro.model.webapiresponse;

import com.zalvitro.model.BaseServerResponse;
import com.zalvitro.model.transaction.SumTransaction;

import java.util.List;

public class SumTransactionRespons extends BaseServerResponse {

    public subItem Data;

    public class subItem{
        /**
         * Null until filled. No empty-list default is given here.
         */
        public List<SumTransaction> SumTransactionList;
    }
}
