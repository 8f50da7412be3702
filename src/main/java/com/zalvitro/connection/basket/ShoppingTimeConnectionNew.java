/*
 * Sends the same parameterless shopping-time GET immediately and passes the full response to the
 * listener's onResponse. It declares its own Api with the same path instead of reusing
 * ShoppingTimeConnection's.
 */
package com.zalvitro.connection.basket;

import com.zalvitro.base.MasterRetrofitConnection;
import com.zalvitro.interfaces.webservice.WebApiShoppingTimeInterface;
import com.zalvitro.model.webapiresponse.basket.ShoppingTimeResponse;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import retrofit2.http.GET;

/**
 * The server's current shopping time, reported through the listener.
 */
public class ShoppingTimeConnectionNew<T extends WebApiShoppingTimeInterface> extends MasterRetrofitConnection<T> {

    /**
     * Runs the call on the io scheduler, while handleResponse and handleError run on the main
     * thread. Disposing the returned Disposable cancels delivery.
     */
    public Disposable getTime() {
        return initRetrofit("https://app.shop.example/")
                .create(Api.class)
                .getTime()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(this::handleResponse, this::handleError);
    }

    /**
     * Skipped when responseIsOk fails or no listener is set.
     */
    public void handleResponse(ShoppingTimeResponse response) {
        if (responseIsOk(response) && mWebApiListener != null) {
            mWebApiListener.onResponse(response);
        }
    }

    interface Api {
        @GET("/C/ShoppingCart/GetShoppingTime")
        Observable<ShoppingTimeResponse> getTime();
    }
}
