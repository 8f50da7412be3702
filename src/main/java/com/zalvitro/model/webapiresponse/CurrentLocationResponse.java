/*
 * Reply exposing one Place through the public field data.
 */
package com.zalvitro.model.webapiresponse;

import com.zalvitro.model.BaseServerResponse;
import com.zalvitro.model.Place;

public class CurrentLocationResponse extends BaseServerResponse {

    public Place data;

}
