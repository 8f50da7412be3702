/*
 * Posts an order id and an order part id to /Order/ChangeOrderToOflineByCustomer. The Retrofit
 * call is returned wrapped in CustomObservable instead of being subscribed here.
 */
package com.zalvitro.connection.payment;

import com.zalvitro.base.CustomMasterRetrofitConnection;
import com.zalvitro.base.CustomObservable;
import com.zalvitro.interfaces.payment.WebApiChangePaymentTypeConnection;
import com.zalvitro.model.webapiresponse.ChangePaymentTypeResponse;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.http.Body;
import retrofit2.http.POST;

public class ChangePaymentTypeConnection<T extends WebApiChangePaymentTypeConnection> extends CustomMasterRetrofitConnection<T> {

    /**
     * Created once, while the object is constructed, and reused by every changePaymentType call.
     */
    private final ChangePaymentTypeApi api = initRetrofit("https://api.shop.example/")
            .create(ChangePaymentTypeApi.class);

    /**
     * The body holds both ids, for example {"orderId":12,"orderPartId":3}. If a put throws, the
     * trace is printed and any keys after it are missing.
     */
    public CustomObservable changePaymentType(int orderId, int orderPartId) {
        JSONObject jo = new JSONObject();
        try {
            jo.put("orderId", orderId);
            jo.put("orderPartId", orderPartId);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        return new CustomObservable(api.changePaymentType(makeRequestBody(jo)));
    }

    interface ChangePaymentTypeApi {
        @POST("/Order/ChangeOrderToOflineByCustomer")
        Observable<ChangePaymentTypeResponse> changePaymentType(@Body RequestBody bodyRequest);
    }
}
