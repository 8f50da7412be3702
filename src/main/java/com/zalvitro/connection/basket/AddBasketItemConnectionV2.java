/*
 * Posts a list of products as the request body and passes the whole parsed response to the
 * listener's dataReceive.
 */
package com.zalvitro.connection.basket;

import com.zalvitro.base.MasterRetrofitConnection;
import com.zalvitro.interfaces.webservice.basket.NewWebApiData;
import com.zalvitro.interfaces.webservice.basket.WebApiAddBasketItemInterfaceV2;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Sends the whole local basket in one request. Callers may leave the listener unset.
 */
public class AddBasketItemConnectionV2<T extends WebApiAddBasketItemInterfaceV2> extends MasterRetrofitConnection<T> {

    /**
     * The list itself is the body, serialized whole into a JSON array by the converter Retrofit
     * was built with. An empty list still sends a request, while Retrofit rejects a null list.
     */
    public Disposable addBasketItem(List<newStyleProduct> products) {
        return initRetrofit("https://app.shop.example/")
                .create(Api.class)
                .addBasketItems(products)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(this::handleResponse, this::handleError);
    }

    /**
     * Shares its endpoint and response type with AddToShoppingCartConnection. Only the listener
     * method that receives the response differs.
     */
    public void handleResponse(NewWebApiData response) {
        if (responseIsOk(response) && mWebApiListener != null) {
            mWebApiListener.dataReceive(response);
        }
    }

    /**
     * This endpoint is also declared in AddToShoppingCartConnection's own Api, so a path change
     * must be made in both places.
     */
    interface Api {
        @POST("/C/ShoppingCart/AddToShoppingCartV3")
        Observable<NewWebApiData> addBasketItems(@Body List<newStyleProduct> products);
    }
}
