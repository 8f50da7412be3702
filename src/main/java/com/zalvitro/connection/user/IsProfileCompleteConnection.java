/*
 * Builds a CustomObservable for a POST to IsProfileComplete without subscribing, so the caller
 * controls when it runs. The customer id travels as the customerId query parameter, alongside a
 * JSON request body.
 */
package com.zalvitro.connection.user;

import com.zalvitro.base.CustomMasterRetrofitConnection;
import com.zalvitro.base.CustomObservable;
import com.zalvitro.interfaces.WebApiErrorInterface;
import com.zalvitro.model.webapiresponse.IsProfileCompleteResponse;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Query;

public class IsProfileCompleteConnection<T extends WebApiErrorInterface> extends CustomMasterRetrofitConnection<T> {

    /**
     * A new API proxy is created on each call. The id reaches the server through the customerId
     * query parameter, inserted without further encoding.
     */
    public CustomObservable check(long userId) {
        API api = initRetrofit("https://app.shop.example/").create(API.class);
        JSONObject root = new JSONObject();
        try {
            root.put("customerId", userId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return new CustomObservable<>(api.check(makeRequestBody(new JSONObject()), userId));
    }

    private interface API {
        @POST("/C/CustomerAccount/IsProfileComplete")
        Observable<IsProfileCompleteResponse> check(@Body RequestBody body, @Query(value = "customerId", encoded = true) long userId);
    }
}
