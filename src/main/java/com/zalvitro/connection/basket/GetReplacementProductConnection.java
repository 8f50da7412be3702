/*
 * Requests one page of replacement products with a POST and passes that page's data to the
 * listener. getGetReplacementProduct packs customer, product, store, anonymous code and paging
 * values into a JSON body and sends it on the io scheduler. handleResponse handles the reply on
 * the main thread, and errors go to the inherited handleError.
 */
package com.zalvitro.connection.basket;

import com.zalvitro.base.MasterRetrofitConnection;
import com.zalvitro.interfaces.basket.WebApiGetReplacementInterface;
import com.zalvitro.model.basket.GetReplacementResponse;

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
 * Lists the products of the store that can replace a basket product, one page at a time.
 */
public class GetReplacementProductConnection<T extends WebApiGetReplacementInterface> extends MasterRetrofitConnection<T> {

    /**
     * customerId is a boxed Long, so put picks the Object overload. A null customerId or
     * anonymousCode therefore removes that key rather than sending null. pageNumber and pageSize
     * are sent exactly as given.
     */
    public Disposable getGetReplacementProduct(Long customerId, long productId, int storeId, String anonymousCode, int pageNumber, int pageSize) {
        JSONObject body = new JSONObject();
        try {
            body.put("customerId", customerId);
            body.put("productId", productId);
            body.put("storeId", storeId);
            body.put("anonymousCode", anonymousCode);
            body.put("pageNumber", pageNumber);
            body.put("pageSize", pageSize);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return initRetrofit("https://app.shop.example/")
                .create(Api.class)
                .getReplacement(makeRequestBody(body))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(this::handleResponse, this::handleError);
    }

    /**
     * Nothing reaches the listener when responseIsOk rejects the reply or no listener is set.
     */
    public void handleResponse(GetReplacementResponse response) {
        if (responseIsOk(response) && mWebApiListener != null) {
            mWebApiListener.dataReceive(response.data);
        }
    }

    interface Api {
        @POST("/C/ShoppingCart/GetReplacementProduct")
        Observable<GetReplacementResponse> getReplacement(@Body RequestBody body);
    }
}
