/*
 * Requests the customer's refund requests. getInfo posts the GetAllReqInputData as the body on the
 * io scheduler. handleResponse passes the whole GetAllReqResponse to the listener on the main
 * thread once responseIsOk accepts it, and failures go to the inherited handleError.
 */
package com.zalvitro.connection.returnOrder;

import com.zalvitro.base.MasterRetrofitConnection;
import com.zalvitro.interfaces.WebApiGetAllReqInterface;
import com.zalvitro.model.GetAllReqInputData;
import com.zalvitro.model.GetAllReqResponse;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * One page of the customer's refund requests; the search object is sent as it is.
 */
public class GetAllReq<T extends WebApiGetAllReqInterface> extends MasterRetrofitConnection<T> {

    /**
     * Dispose the returned Disposable when its screen closes, so the reply is not delivered to a
     * listener that is gone.
     */
    public Disposable getInfo(GetAllReqInputData inputData) {
        return initRetrofit("https://app.shop.example/")
                .create(Api.class)
                .getAll(inputData)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(this::handleResponse, this::handleError);
    }

    public void handleResponse(GetAllReqResponse response) {
        if (responseIsOk(response) && mWebApiListener != null) {
            mWebApiListener.dataReceive(response);
        }
    }

    interface Api {
        /**
         * The leading slash resolves this path from the host root rather than under any path of
         * the base URL.
         */
        @POST("/Refund/GetAll")
        Observable<GetAllReqResponse> getAll(@Body GetAllReqInputData inputData);
    }
}
