/*
 * The topup or internet list answer. RestClient passes the whole response to the listener once
 * resCode is 0.
 */
package ir.draritra.paymentmodule.Model.response.topup.items;

import ir.draritra.paymentmodule.Model.TopupItem;
import ir.draritra.paymentmodule.Model.response.BaseResponse;

import java.util.List;

public class TopupItemsResponse extends BaseResponse {
    private List<TopupItem> items;

    public List<TopupItem> getItems() {
        return items;
    }
}
