/*
 * Sends a reorder request for a past order in a given store. The constructor creates the Retrofit
 * interface once. reorder writes its three arguments into a JSON object and turns it into a body
 * with the inherited makeRequestBody. It then wraps the POST Observable in a CustomObservable for
 * the caller.
 */
package com.zalvitro.connection.transaction;

import com.zalvitro.base.CustomMasterRetrofitConnection;
import com.zalvitro.base.CustomObservable;
import com.zalvitro.interfaces.WebApiErrorInterface;
import com.zalvitro.model.webapiresponse.transaction.ReShoppingByOrderResponse;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.http.Body;
import retrofit2.http.POST;

public class ReShoppingByOrderConnection<T extends WebApiErrorInterface> extends CustomMasterRetrofitConnection<T> {

    private final ReShoppingByOrderApi interfaceApi;

    interface ReShoppingByOrderApi {
        @POST("/C/CustomerOrder/ReShoppingByOrder")
        Observable<ReShoppingByOrderResponse> getAll(@Body RequestBody requestBody);
    }

    public ReShoppingByOrderConnection() {
        interfaceApi = initRetrofit("https://app.shop.example/").create(ReShoppingByOrderApi.class);
    }

    public ReShoppingByOrderApi getInterfaceApi() {
        return interfaceApi;
    }

    public CustomObservable reorder(long orderId, long storeId, boolean
            cancelOldShoppingCart) {
        // For (55, 4, true) the body is {"orderId":55,"storeId":4,"cancelOldShoppingCart":true},
        // with the flag sent as a JSON boolean.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("orderId", orderId);
            jsonObject.put("storeId", storeId);
            jsonObject.put("cancelOldShoppingCart",cancelOldShoppingCart);

        } catch (JSONException e) {
            // A put failure is only printed, and the request is still built from the keys set so
            // far.
            e.printStackTrace();
        }
        return new CustomObservable<>(interfaceApi.getAll(
                makeRequestBody(jsonObject)));
    }
}
