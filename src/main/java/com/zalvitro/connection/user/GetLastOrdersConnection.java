/*
 * Sends a POST to GetLastOrder with the customer id as the CustomerId query parameter and passes
 * the whole response to the listener's dataReceive. The listener is supplied through the
 * constructor. The call runs on an io thread and results arrive on the Android main thread.
 */
package com.zalvitro.connection.user;

import com.zalvitro.base.CustomMasterRetrofitConnection;
import com.zalvitro.interfaces.WebApiGetLastOrdersInterface;
import com.zalvitro.utility.GetLastOrdersResponse;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import retrofit2.Retrofit;
import retrofit2.http.POST;
import retrofit2.http.Query;

public class GetLastOrdersConnection<T extends WebApiGetLastOrdersInterface> extends CustomMasterRetrofitConnection<T> {

    public GetLastOrdersConnection(T listener) {
        mWebApiListener = listener;
    }

    public Disposable getInfo(@Query("CustomerId") long userId) {
        Retrofit retrofit = initRetrofit("https://app.shop.example/");
        return retrofit.create(GetLastOrdersConnection.Api.class).getList(userId).
                observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).
                subscribe(this::handleResponse, this::handleError);
    }

    interface Api {
        @POST("C/Case/GetLastOrder")
        Observable<GetLastOrdersResponse> getList(@Query("CustomerId") long userId);
    }

    /**
     * The response is handed over without any check, so the listener must inspect it itself.
     * Nothing is delivered when the listener is null.
     */
    public void handleResponse(GetLastOrdersResponse response) {
        if (mWebApiListener != null)
            mWebApiListener.dataReceive(response);
    }

}
