/*
 * Cancels a customer order with a reason. The constructor builds the Retrofit interface once.
 * cancelOrder packs the ids into a JSON object and converts it with the inherited makeRequestBody.
 * It then wraps the resulting POST Observable in a CustomObservable for the caller.
 */
package com.zalvitro.connection.transaction;

import com.zalvitro.base.CustomMasterRetrofitConnection;
import com.zalvitro.base.CustomObservable;
import com.zalvitro.interfaces.WebApiErrorInterface;
import com.zalvitro.model.webapiresponse.transaction.CancelOrderResponse;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.http.Body;
import retrofit2.http.POST;

public class CancelOrderConnection<T extends WebApiErrorInterface> extends CustomMasterRetrofitConnection<T> {

    private final CancelOrderConnection.CancelOrderApi interfaceApi;

    interface CancelOrderApi {
        @POST("/C/CustomerOrder/CancelOrder")
        Observable<CancelOrderResponse> getAll(@Body RequestBody requestBody);
    }

    public CancelOrderConnection() {
        interfaceApi = initRetrofit("https://app.shop.example/").create(CancelOrderConnection.CancelOrderApi.class);
    }

    /**
     * Gives callers direct access to the interface, bypassing the CustomObservable wrapping.
     */
    public CancelOrderConnection.CancelOrderApi getInterfaceApi() {
        return interfaceApi;
    }

    public CustomObservable cancelOrder(long orderId, long customerId
            , int cancelOrderReasonId) {
        // For (10, 3, 2) the body is {"orderId":10,"customerId":3,"cancelOrderReasonId":2}.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("orderId", orderId);
            jsonObject.put("customerId", customerId);
            jsonObject.put("cancelOrderReasonId",cancelOrderReasonId);

        } catch (JSONException e) {
            // A put failure is only printed, and the request still goes out with whichever keys
            // were added before it.
            e.printStackTrace();
        }
        return new CustomObservable<>(interfaceApi.getAll(
                makeRequestBody(jsonObject)));
    }
}
