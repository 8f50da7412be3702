/*
 * Builds a parameterless GET for the server's shopping time and wraps it in a CustomObservable
 * without sending it.
 */
package com.zalvitro.connection.basket;

import com.zalvitro.base.CustomMasterRetrofitConnection;
import com.zalvitro.base.CustomObservable;
import com.zalvitro.interfaces.WebApiErrorInterface;
import com.zalvitro.model.webapiresponse.basket.ShoppingTimeResponse;

import io.reactivex.Observable;

import retrofit2.http.GET;

/**
 * The server's current shopping time, used through call().
 */
public class ShoppingTimeConnection<T extends WebApiErrorInterface> extends CustomMasterRetrofitConnection<T> {

    /**
     * Retrofit's Observable is cold, so the request leaves only when something subscribes.
     */
    public CustomObservable getTime() {
        return new CustomObservable<>(initRetrofit("https://app.shop.example/").create(Api.class).getTime());
    }

    interface Api {
        @GET("/C/ShoppingCart/GetShoppingTime")
        Observable<ShoppingTimeResponse> getTime();
    }
}
