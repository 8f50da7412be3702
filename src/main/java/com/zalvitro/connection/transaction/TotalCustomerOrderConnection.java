/*
 * Requests a customer's order totals over a date range and reports the first entry's price and
 * saved amount. getTotalCustomerOrder builds a client on each call and passes the five values
 * straight through as query parameters. It runs the call on an IO thread and handles the reply on
 * the main thread.
 */
package com.zalvitro.connection.transaction;

import com.zalvitro.base.MasterRetrofitConnection;
import com.zalvitro.interfaces.webservice.WebApiTotalCustomerOrderInterface;
import com.zalvitro.model.webapiresponse.transaction.TotalCustomerOrderResponse;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import retrofit2.http.GET;
import retrofit2.http.Query;

public class TotalCustomerOrderConnection<T extends WebApiTotalCustomerOrderInterface> extends MasterRetrofitConnection<T> {

    public Disposable getTotalCustomerOrder(
            long customerId,
            String startDate,
            String startEpoch,
            String endDate,
            String endEpoch) {

        TotalCustomerOrderAPI myAPI = initRetrofit("https://app.shop.example/").create(TotalCustomerOrderAPI.class);
        // Dates and epochs are forwarded as the given strings, and Retrofit drops any null one
        // from the query.
        return myAPI.getTotalCustomerOrder(customerId, startDate, startEpoch, endDate, endEpoch)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(this::handleResponse, this::handleError);
    }


    public void handleResponse(TotalCustomerOrderResponse response) {
        // The data list must be non-null and non-empty. With two entries, for example, only
        // data.get(0) is reported, and an empty list produces no callback at all.
        if (responseIsOk(response) && mWebApiListener != null && response.data != null && response.data.size() > 0) {
            mWebApiListener.dataReceive(response.data.get(0).price, response.data.get(0).saved);
        }
    }

    interface TotalCustomerOrderAPI {
        @GET("/C/CustomerOrder/GetTotalCustomerOrderSummary")
        Observable<TotalCustomerOrderResponse> getTotalCustomerOrder(
                @Query("customerId") long customerId,
                @Query("startDate") String startDate,
                @Query("startEpoch") String startEpoch,
                @Query("endDate") String endDate,
                @Query("endEpoch") String endEpoch
        );
    }

}
