/*
 * Fetches the open orders for a mobile number and hands the whole parsed response to the listener.
 */
package com.zalvitro.connection.active_orders;

import com.zalvitro.base.MasterRetrofitConnection;
import com.zalvitro.interfaces.webservice.wishlist.WebApiGetActiveOrders;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * The open orders of the customer with this mobile number.
 */
public class GetActiveOrdersConnection<T extends WebApiGetActiveOrders> extends MasterRetrofitConnection<T> {

    /**
     * getSlider sends the mobile number as the query parameter mobile, for example
     * /Order/GetActiveOrders?mobile=..., and Retrofit leaves out a null value. The call runs on
     * the io scheduler and delivers its result on the main thread.
     */
    public Disposable getSlider(String mobile) {
        return initRetrofit("https://app.shop.example/")
                .create(Api.class)
                .getActiveOrders(mobile)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(this::handleResponse, this::handleError);
    }

    /**
     * The listener receives the full response, and its getData() lists the state code and state
     * title of each order.
     */
    public void handleResponse(GetActiveOrdersResponse response) {
        if (responseIsOk(response) && mWebApiListener != null) {
            mWebApiListener.dataReceive(response);
        }
    }

    interface Api {
        @GET("/Order/GetActiveOrders")
        Observable<GetActiveOrdersResponse> getActiveOrders(@Query("mobile") String mobile);
    }
}
