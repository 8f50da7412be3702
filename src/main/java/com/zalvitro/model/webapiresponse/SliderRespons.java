/*
 * Reply exposing a list of strings through the public field data.
 */
package com.zalvitro.model.webapiresponse;

import com.zalvitro.model.BaseServerResponse;

import java.util.List;

public class SliderRespons extends BaseServerResponse {

    public List<String> data;
}
