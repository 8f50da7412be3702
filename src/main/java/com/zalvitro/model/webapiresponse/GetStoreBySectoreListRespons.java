/*
 * Reply exposing a list of Place values through the public field data.
 */
package com.zalvitro.model.webapiresponse;

import com.zalvitro.model.BaseServerResponse;
import com.zalvitro.model.Place;

import java.util.List;

public class GetStoreBySectoreListRespons extends BaseServerResponse {

    public List<Place> data;
}
