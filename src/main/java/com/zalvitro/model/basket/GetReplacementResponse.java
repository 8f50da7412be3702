/*
 * Server response whose data field carries a list of ReplaceProduct items.
 */
package com.zalvitro.model.basket;

import com.zalvitro.model.BaseServerResponse;

import java.util.List;

public class GetReplacementResponse extends BaseServerResponse {
    public List<ReplaceProduct> data;
}
