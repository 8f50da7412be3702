/*
 * Retrieves the full summary of one customer order and hands it to a WebApiGetFullInterface
 * listener. getInfo combines a path segment with a query parameter and subscribes with IO-thread
 * work and main-thread delivery. It returns the Disposable so the caller can cancel.
 */
package com.zalvitro.connection.returnOrder;

import com.zalvitro.base.CustomMasterRetrofitConnection;
import com.zalvitro.interfaces.webservice.product.WebApiGetFullInterface;
import com.zalvitro.model.GetFullVersionResponse;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

public class GetSummaryFullVersion<T extends WebApiGetFullInterface> extends CustomMasterRetrofitConnection<T> {

    public Disposable getInfo(@Path("orderId") long orderId, @Query("customerId") long customerId) {
        Api myAPI = initRetrofit("https://app.shop.example/").create(Api.class);
        // orderId fills the {orderId} segment and customerId fills the query, so (42, 7) requests
        // /C/CustomerOrder/GetCustomerOrderSummaryFullVersion/42?customerId=7.
        return myAPI.getList(orderId, customerId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(this::handleResponse, this::handleError);
    }

    public void handleResponse(GetFullVersionResponse response) {
        // The listener receives the whole response object only if responseIsOk passes and a
        // listener is set.
        if (responseIsOk(response) && mWebApiListener != null) {
            mWebApiListener.dataReceive(response);
        }
    }


    interface Api {
        @GET("/C/CustomerOrder/GetCustomerOrderSummaryFullVersion/{orderId}")
        Observable<GetFullVersionResponse> getList(@Path("orderId") long orderId, @Query("customerId") long customerId);
    }

}
