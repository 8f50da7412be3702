/*
 * Sends products as one list body and, after the inherited success check, forwards the parsed
 * response unchanged to the listener.
 */
package com.zalvitro.connection.basket;

import com.zalvitro.base.MasterRetrofitConnection;
import com.zalvitro.interfaces.webservice.basket.NewWebApiData;
import com.zalvitro.interfaces.webservice.basket.WebApiAddToShoppingCartInterface;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Same request as AddBasketItemConnectionV2, reported through onResponse.
 */
public class AddToShoppingCartConnection<T extends WebApiAddToShoppingCartInterface> extends MasterRetrofitConnection<T> {

    /**
     * The list is serialized whole as the JSON array body. The request runs on the io scheduler,
     * and its result or error comes back on the main thread.
     */
    public Disposable addItems(List<newStyleProduct> products) {
        return initRetrofit("https://app.shop.example/")
                .create(Api.class)
                .addItems(products)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(this::handleResponse, this::handleError);
    }

    /**
     * If responseIsOk rejects the response or no listener is attached, the call ends here without
     * any callback.
     */
    public void handleResponse(NewWebApiData response) {
        if (responseIsOk(response) && mWebApiListener != null) {
            mWebApiListener.onResponse(response);
        }
    }

    /**
     * This declares the same endpoint as AddBasketItemConnectionV2's Api, so the two declarations
     * must stay in step when the path changes.
     */
    interface Api {
        @POST("/C/ShoppingCart/AddToShoppingCartV3")
        Observable<NewWebApiData> addItems(@Body List<newStyleProduct> products);
    }
}
