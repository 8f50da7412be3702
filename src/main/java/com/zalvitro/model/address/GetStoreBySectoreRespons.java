/*
 * Server response whose public data field carries a single Place.
 */
package com.zalvitro.model.address;

import com.zalvitro.model.BaseServerResponse;
import com.zalvitro.model.Place;

public class GetStoreBySectoreRespons extends BaseServerResponse {
    public Place data;
}
