/*
 * Reply exposing a list of StoreTypeData through the public field data.
 */
package com.zalvitro.model.webapiresponse;

import com.zalvitro.model.BaseServerResponse;
import com.zalvitro.model.StoreTypeData;

import java.util.List;

public class StoreTypesRespons extends BaseServerResponse {

  public List<StoreTypeData> data;
}
