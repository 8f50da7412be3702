/*
 * Submits a customer's return request for an order as a JSON body. save assembles the fields into
 * a JSONObject and turns it into a request body with the inherited makeRequestBody. It then wraps
 * the POST in a CustomObservable. The service itself is built once in the constructor.
 */
package com.zalvitro.connection.getReturnedReasons;

import com.zalvitro.base.CustomMasterRetrofitConnection;
import com.zalvitro.base.CustomObservable;
import com.zalvitro.interfaces.WebApiErrorInterface;
import com.zalvitro.model.BaseServerResponse;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.http.Body;
import retrofit2.http.POST;

public class SaveRequestConnection<T extends WebApiErrorInterface> extends CustomMasterRetrofitConnection<T> {

    private final Api interfaceApi;

    public SaveRequestConnection() {
        this.interfaceApi = initRetrofit("https://api.shop.example/").create(Api.class);
    }

    public Api getInterfaceApi() {
        return interfaceApi;
    }

    public CustomObservable save(long orderId, long customerId, String description, int reasonId) {
        JSONObject jsonObject = new JSONObject();
        // A JSONException is only printed, and the request is still sent with whatever fields were
        // added before it. A null description is left out, because org.json's put removes the key
        // when the value is null.
        try {
            jsonObject.put("reasonId", reasonId);
            jsonObject.put("orderId", orderId);
            jsonObject.put("description", description);
            jsonObject.put("customerId", customerId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return new CustomObservable<>(interfaceApi.save(makeRequestBody(jsonObject)));
    }


    interface Api {
        @POST(value = "/C/CustomerReturnOrder/SaveRequest")
        Observable<BaseServerResponse> save(@Body RequestBody requestBody);
    }
}
