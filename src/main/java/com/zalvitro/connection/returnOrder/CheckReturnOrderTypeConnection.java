/*
 * Queries the ReturnOrder/IsActiveSheba endpoint and passes the response's data to the listener.
 * checkType builds a Retrofit client on each call and runs the GET on an IO thread. It then
 * delivers success to handleResponse, or failure to the inherited handleError, on the Android main
 * thread.
 */
package com.zalvitro.connection.returnOrder;

import com.zalvitro.base.MasterRetrofitConnection;
import com.zalvitro.interfaces.WebApiCheckReturnOrderType;
import com.zalvitro.model.webapiresponse.CheckReturnOrderTypeResponse;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import retrofit2.http.GET;

public class CheckReturnOrderTypeConnection<T extends WebApiCheckReturnOrderType> extends MasterRetrofitConnection<T> {

    public Disposable checkType() {
        // Unlike the other paths in these connections, this one has no leading slash, so Retrofit
        // resolves it under the base URL's path rather than at the host root.
        CheckReturnOrderTypeConnection.CheckReturnOrderType myAPI = initRetrofit("https://app.shop.example/").create(CheckReturnOrderTypeConnection.CheckReturnOrderType.class);
        return myAPI.checkType()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(this::handleResponse, this::handleError);
    }

    public void handleResponse(CheckReturnOrderTypeResponse response) {
        if (responseIsOk(response)) {
            mWebApiListener.getResult(response.getData());
        }
    }

    interface CheckReturnOrderType {
        @GET("ReturnOrder/IsActiveSheba")
        Observable<CheckReturnOrderTypeResponse> checkType();
    }

}
