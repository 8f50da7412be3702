package com.zalvitro.interfaces;

import com.zalvitro.model.BaseServerResponse;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Generic ICRM web api; the response is parsed into BaseServerResponse.
 */

public interface MasterIcrmWebApi {

    /**
     * The JSON object is sent as the body of the POST request.
     */
    @POST
    Call<BaseServerResponse> getData(@Body JSONObject jsonObject);


}
