/*
 * Removes a refund request by id through a GET call and passes the server's reply to a
 * WebApiRmoveReturnListener.
 */
package com.zalvitro.connection.returnOrder;

import com.zalvitro.base.CustomMasterRetrofitConnection;
import com.zalvitro.model.BaseServerResponse;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import retrofit2.http.GET;
import retrofit2.http.Query;

public class DeletePayReqConnection<T extends WebApiRmoveReturnListener> extends CustomMasterRetrofitConnection<T> {

    /**
     * Returns the subscription's Disposable; disposing it before the reply arrives suppresses both
     * handleResponse and handleError. The network work runs on an IO thread and the callbacks run
     * on the main thread.
     */
    public Disposable delete(@Query("id") long id) {
        DeletePayReqConnection.Api myAPI = initRetrofit("https://app.shop.example/").create(DeletePayReqConnection.Api.class);
        return myAPI.remove(id)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(this::handleResponse, this::handleError);
    }

    public void handleResponse(BaseServerResponse response) {
        // The listener is told only when responseIsOk accepts the reply and a listener is
        // attached.
        if (responseIsOk(response) && mWebApiListener != null) {
            mWebApiListener.dataReceive(response);
        }
    }

    interface Api {
        @GET("/Refund/DeleteRefund")
        Observable<BaseServerResponse> remove(@Query("id") long id);
    }
}
