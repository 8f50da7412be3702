/*
 * Reply exposing a list of City values through the public field data.
 */
package com.zalvitro.model.webapiresponse;

import com.zalvitro.model.BaseServerResponse;
import com.zalvitro.model.City;

import java.util.List;

public class CityResponse extends BaseServerResponse {

    public List<City> data;
}
