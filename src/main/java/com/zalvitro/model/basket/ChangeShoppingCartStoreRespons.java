/*
 * Server response whose data field carries a list of PlaceNew entries.
 */
package com.zalvitro.model.basket;

import com.zalvitro.model.BaseServerResponse;
import com.zalvitro.model.PlaceNew;

import java.util.List;

public class ChangeShoppingCartStoreRespons extends BaseServerResponse {
    public List<PlaceNew> data;
}
