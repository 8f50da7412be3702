/*
 * Posts a customer id to the shopping-log endpoint through Retrofit and RxJava. The request runs
 * on the io scheduler and the result is observed on the Android main thread. Successful responses
 * go to the listener, and errors go to the inherited handleError.
 */
package com.zalvitro.fragment.bascket.step1;

import com.zalvitro.base.MasterRetrofitConnection;
import com.zalvitro.interfaces.webservice.basket.LogBasketInterface;
import com.zalvitro.model.BaseServerResponse;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import retrofit2.http.Body;
import retrofit2.http.POST;

public class BasketLogConnection<T extends LogBasketInterface> extends MasterRetrofitConnection<T> {

    public Disposable getBasketItem(Long customerId) {
        return initRetrofit("https://app.store.example/")
                .create(BasketItemAPI.class)
                .getBasketItem(customerId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(this::handleResponse, this::handleError);
    }

    public void handleResponse(BaseServerResponse result) {
        // A response is dropped without any callback if it fails responseIsOk or no listener is
        // set.
        if (responseIsOk(result) && mWebApiListener != null) {
            mWebApiListener.dataReceive(result);
        }
    }


    interface BasketItemAPI {

        @POST("/AdminShoppingCart/ShoppingLogAndroid")
        Observable<BaseServerResponse> getBasketItem(@Body Long customerId);

    }
}
