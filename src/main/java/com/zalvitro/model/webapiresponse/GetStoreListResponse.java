/*
 * Reply exposing a list of PlaceNew values through the public field data.
 */
package com.zalvitro.model.webapiresponse;

import com.zalvitro.model.BaseServerResponse;
import com.zalvitro.model.PlaceNew;

import java.util.List;

public class GetStoreListResponse extends BaseServerResponse {

    public List<PlaceNew> data;
}
