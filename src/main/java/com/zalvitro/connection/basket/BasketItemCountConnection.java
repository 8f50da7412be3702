/*
 * Posts a customer id, a store id and a guest code as JSON, and hands the count held in the
 * response's data to the listener.
 */
package com.zalvitro.connection.basket;

import com.zalvitro.base.MasterRetrofitConnection;
import com.zalvitro.interfaces.webservice.basket.WebApiBasketItemCountInterface;
import com.zalvitro.model.webapiresponse.basket.BasketItemCountRespons;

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
 * Counts the items in the basket of a customer (or of a guest by anonymousCode) in a store.
 */
public class BasketItemCountConnection<T extends WebApiBasketItemCountInterface> extends MasterRetrofitConnection<T> {

    /**
     * A null customerId or anonymousCode is left out of the body, because org.json removes
     * mappings that are set to null.
     */
    public Disposable getBasketItemCount(Long customerId, long storeId, String anonymousCode) {
        JSONObject body = new JSONObject();
        try {
            body.put("customerId", customerId);
            body.put("storeId", storeId);
            body.put("anonymousCode", anonymousCode);
        } catch (JSONException e) {
            // None of these puts can throw for these argument types. The catch only meets the
            // checked signature.
            e.printStackTrace();
        }
        // The request runs on the io scheduler, and the result or error comes back on the main
        // thread.
        return initRetrofit("https://app.shop.example/")
                .create(Api.class)
                .getCount(makeRequestBody(body))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(this::handleResponse, this::handleError);
    }

    /**
     * Forwards response.data only when responseIsOk passes and a listener is set.
     */
    public void handleResponse(BasketItemCountRespons response) {
        if (responseIsOk(response) && mWebApiListener != null) {
            mWebApiListener.dataReceive(response.data);
        }
    }

    interface Api {
        /**
         * The path has no leading slash, so Retrofit resolves it against the base URL's path.
         * Because that base is a bare host ending in a slash, the request reaches the same place a
         * slash-led path would.
         */
        @POST("C/ShoppingCart/GetShoppingCartCount")
        Observable<BasketItemCountRespons> getCount(@Body RequestBody body);
    }
}
