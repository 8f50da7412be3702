/*
 * Response carrying a list of ShoppingType values.
 */
package com.zalvitro.model.webapiresponse;

import com.zalvitro.model.BaseServerResponse;
import com.zalvitro.model.basket.ShoppingType;

import java.util.List;

public class ValuesGetEnumNamesResponse extends BaseServerResponse {
    private List<ShoppingType> data ;

    /**
     * Overrides the getData declared in BaseServerResponse, narrowing the return type to the
     * ShoppingType list.
     */
    @Override public List<ShoppingType> getData() {
        return data;
    }

    public void setData(List<ShoppingType> data) {
        this.data = data;
    }
}
