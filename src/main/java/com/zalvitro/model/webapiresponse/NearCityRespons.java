/*
 * Reply exposing one City through the public field Data.
 */
package com.zalvitro.model.webapiresponse;

import com.zalvitro.model.BaseServerResponse;
import com.zalvitro.model.City;

public class NearCityRespons extends BaseServerResponse {

    public City Data;
}
