/*
 * Response payload is a list of DataBean entries, each holding an order count, a price and a saved
 * amount as long values.
 */
package com.zalvitro.model.webapiresponse.transaction;

import com.zalvitro.model.BaseServerResponse;

import java.util.List;

public class TotalCustomerOrderResponse extends BaseServerResponse {

    public static class DataBean {

        public long orderCount;
        public long price;
        public long saved;
    }

    public List<DataBean>data ;
}
