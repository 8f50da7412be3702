/*
 * The charge list answer. RestClient reads items only when resCode is 0.
 */
package ir.draritra.paymentmodule.Model.response;

import ir.draritra.paymentmodule.Model.ChargeItem;

import java.util.List;

public class ChargeItemsResponse extends BaseResponse {
    private List<ChargeItem> items;

    public List<ChargeItem> getItems() {
        return items;
    }
}
