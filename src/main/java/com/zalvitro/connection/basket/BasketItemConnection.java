/*
 * Posts a customer id, a guest code and a store id as a JSON body, and passes the response's data
 * to the listener.
 */
package com.zalvitro.connection.basket;

import com.zalvitro.base.MasterRetrofitConnection;
import com.zalvitro.interfaces.webservice.basket.WebApiBasketItemInterface;
import com.zalvitro.model.webapiresponse.basket.BasketItemRespons;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Fetches the basket of a customer (or of a guest by anonymousCode) in a store.
 */
public class BasketItemConnection<T extends WebApiBasketItemInterface> extends MasterRetrofitConnection<T> {

    /**
     * Either customerId or anonymousCode may be null. org.json then leaves that key out, so a
     * guest request carries only anonymousCode and storeId.
     */
    public Disposable getBasketItem(Long customerId, String anonymousCode, long storeId) {
        JSONObject body = new JSONObject();
        try {
            body.put("customerId", customerId);
            body.put("anonymousCode", anonymousCode);
            body.put("storeId", storeId);
        } catch (JSONException e) {
            // These puts take a Long, a String and a long, and none of them can fail here, so this
            // branch exists only to satisfy the checked exception.
            e.printStackTrace();
        }
        // The request runs on the io scheduler, and its result or error is delivered on the main
        // thread.
        return initRetrofit("https://app.shop.example/")
                .create(Api.class)
                .getBasketItem(makeRequestBody(body))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(this::handleResponse, this::handleError);
    }

    /**
     * Only the data field is forwarded, and only after responseIsOk passes and when a listener
     * exists.
     */
    public void handleResponse(BasketItemRespons response) {
        if (responseIsOk(response) && mWebApiListener != null) {
            mWebApiListener.dataReceive(response.data);
        }
    }

    interface Api {
        @POST("/C/ShoppingCart/GetShoppingCartItemsByCustomerId")
        Observable<BasketItemRespons> getBasketItem(@Body RequestBody body);
    }
}
