/*
 * Deletes a return order by id with an HTTP DELETE and forwards the server's reply to a
 * WebApiRmoveReturnListener. It follows the same flow as the refund-deletion connection, differing
 * only in verb and path.
 */
package com.zalvitro.connection.returnOrder;

import com.zalvitro.base.CustomMasterRetrofitConnection;
import com.zalvitro.model.BaseServerResponse;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import retrofit2.http.DELETE;
import retrofit2.http.Query;

public class DeleteReturnConnection<T extends WebApiRmoveReturnListener> extends CustomMasterRetrofitConnection<T> {

    /**
     * For id 15 the request is DELETE /ReturnOrder/Delete?id=15, and the returned Disposable
     * cancels it.
     */
    public Disposable delete(@Query("id") long id) {
        DeleteReturnConnection.Api myAPI = initRetrofit("https://app.shop.example/").create(DeleteReturnConnection.Api.class);
        return myAPI.remove(id)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(this::handleResponse, this::handleError);
    }

    public void handleResponse(BaseServerResponse response) {
        // Nothing is delivered when the reply fails responseIsOk or no listener is set.
        if (responseIsOk(response) && mWebApiListener != null) {
            mWebApiListener.dataReceive(response);
        }
    }

    interface Api {
        @DELETE("/ReturnOrder/Delete")
        Observable<BaseServerResponse> remove(@Query("id") long id);
    }
}
