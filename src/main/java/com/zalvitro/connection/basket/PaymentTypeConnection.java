/*
 * Fetches the list of payment types with a GET that carries kiosk, appVersion and customerId as
 * query parameters. The whole response goes to the listener's onPaymentLisProvided. The call runs
 * on the io scheduler, and the result is handled on the main thread.
 */
package com.zalvitro.connection.basket;

import com.zalvitro.base.MasterRetrofitConnection;
import com.zalvitro.interfaces.webservice.basket.PaymentTypeResponse;
import com.zalvitro.interfaces.webservice.basket.WebApiPaymentListInterface;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * The payment types open to a customer; kiosk is -1 on a kiosk device and 0 otherwise.
 */
public class PaymentTypeConnection<T extends WebApiPaymentListInterface> extends MasterRetrofitConnection<T> {

    /**
     * All three parameters are primitives, so each is always sent; a customer id of 0 still
     * appears as customerId=0.
     */
    public Disposable getAll(int kiosk, int appVersion, long customerId) {
        return initRetrofit("https://app.shop.example/")
                .create(Api.class)
                .getAll(kiosk, appVersion, customerId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(this::handleResponse, this::handleError);
    }

    /**
     * The listener gets the full response, not its data field, and only when responseIsOk passes.
     */
    public void handleResponse(PaymentTypeResponse response) {
        if (responseIsOk(response) && mWebApiListener != null) {
            mWebApiListener.onPaymentLisProvided(response);
        }
    }

    interface Api {
        @GET("/C/CustomerPayment/GetPaymentList")
        Observable<PaymentTypeResponse> getAll(@Query("kiosk") int kiosk, @Query("appVersion") int appVersion, @Query("customerId") long customerId);
    }
}
