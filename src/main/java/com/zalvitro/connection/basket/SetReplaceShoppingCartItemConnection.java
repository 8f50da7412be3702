/*
 * Records a replacement choice for one basket product with a POST and only signals completion. The
 * listener's SetReplaceDone takes no data, so the reply is used solely by responseIsOk. The JSON
 * names the customer or anonymous code, store, product, shoppingTypeId, unitId and quantity.
 */
package com.zalvitro.connection.basket;

import com.zalvitro.base.MasterRetrofitConnection;
import com.zalvitro.model.basket.WebApiSetReplaceInterface;
import com.zalvitro.model.webapiresponse.basket.SetReplaceRespons;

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
 * Sets how a basket product may be replaced when it is out of stock, and the quantity of the
 * replacement.
 */
public class SetReplaceShoppingCartItemConnection<T extends WebApiSetReplaceInterface> extends MasterRetrofitConnection<T> {

    /**
     * customerId and anonymousCode go through the Object overload of put, so a null one is left
     * out of the body; the int and long values are always written. The request runs on the io
     * scheduler, and replies come back on the main thread.
     */
    public Disposable setReplace(Long customerId, String anonymousCode, long storeId, long productId, int shoppingTypeId, int unitId, int quantity) {
        JSONObject body = new JSONObject();
        try {
            body.put("customerId", customerId);
            body.put("anonymousCode", anonymousCode);
            body.put("storeId", storeId);
            body.put("productId", productId);
            body.put("shoppingTypeId", shoppingTypeId);
            body.put("unitId", unitId);
            body.put("quantity", quantity);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return initRetrofit("https://app.shop.example/")
                .create(Api.class)
                .setReplace(makeRequestBody(body))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(this::handleResponse, this::handleError);
    }

    /**
     * No call reaches the listener when responseIsOk fails or no listener is set, so a rejected
     * change produces no SetReplaceDone.
     */
    public void handleResponse(SetReplaceRespons response) {
        if (responseIsOk(response) && mWebApiListener != null) {
            mWebApiListener.SetReplaceDone();
        }
    }

    interface Api {
        @POST("/C/ShoppingCart/SetReplaceShoppingCartItem")
        Observable<SetReplaceRespons> setReplace(@Body RequestBody body);
    }
}
