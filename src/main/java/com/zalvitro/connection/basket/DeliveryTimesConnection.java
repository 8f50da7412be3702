/*
 * Fetches delivery times for one customer with a GET and hands the response's data to the
 * listener. getDeliveryTimesProduct builds the call from the inherited Retrofit setup and runs it
 * on the io scheduler. handleResponse then gets the result on the main thread, and the inherited
 * handleError gets any failure.
 */
package com.zalvitro.connection.basket;

import com.zalvitro.base.MasterRetrofitConnection;
import com.zalvitro.interfaces.webservice.basket.WebApiDeliveryTimesInterface;
import com.zalvitro.model.webapiresponse.basket.DeliveryTimesResponse;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * The delivery days and time slots open to a customer's basket.
 */
public class DeliveryTimesConnection<T extends WebApiDeliveryTimesInterface> extends MasterRetrofitConnection<T> {

    /**
     * A null customerId leaves the customerId query parameter out, because Retrofit skips null
     * query values. Disposing the returned Disposable stops the result from reaching either
     * handler.
     */
    public Disposable getDeliveryTimesProduct(Long customerId) {
        return initRetrofit("https://app.shop.example/")
                .create(Api.class)
                .getDeliveryTimes(customerId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(this::handleResponse, this::handleError);
    }

    /**
     * Only the data part reaches the listener, and only when responseIsOk passes and a listener is
     * set.
     */
    public void handleResponse(DeliveryTimesResponse response) {
        if (responseIsOk(response) && mWebApiListener != null) {
            mWebApiListener.dataReceive(response.data);
        }
    }

    interface Api {
        @GET("/C/Checkout/DeliveryTimes")
        Observable<DeliveryTimesResponse> getDeliveryTimes(@Query("customerId") Long customerId);
    }
}
