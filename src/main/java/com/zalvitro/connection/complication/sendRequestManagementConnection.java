/*
 * Files a new complaint case. sendNewCase posts the request object as the body, serialized by
 * Retrofit's converter, and runs the call on the io scheduler. Once responseIsOk accepts the
 * reply, the listener's dataRetrived is called on the main thread.
 */
package com.zalvitro.connection.complication;

import com.zalvitro.base.MasterRetrofitConnection;
import com.zalvitro.interfaces.webservice.requestManagement.sendRequestManagementApiInterface;
import com.zalvitro.model.complication.NewCaseRequest;
import com.zalvitro.model.complication.NewCaseResponse;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Files a new complaint case; the request object is sent as it is.
 */
public class sendRequestManagementConnection<T extends sendRequestManagementApiInterface> extends MasterRetrofitConnection<T> {

    public Disposable sendNewCase(NewCaseRequest request) {
        return initRetrofit("https://app.shop.example/")
                .create(Api.class)
                .sendNewCase(request)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(this::handleResponse, this::handleError);
    }

    /**
     * The NewCaseResponse is only checked, never handed on, so the listener learns of success but
     * gets no case data; nothing is called on a rejected reply or when no listener is set.
     */
    public void handleResponse(NewCaseResponse response) {
        if (responseIsOk(response) && mWebApiListener != null) {
            mWebApiListener.dataRetrived();
        }
    }

    interface Api {
        /**
         * The leading slash makes this path start at the host root, which matches the base URL
         * only while that URL has no path of its own.
         */
        @POST("/C/Case/NewCaseV2")
        Observable<NewCaseResponse> sendNewCase(@Body NewCaseRequest request);
    }
}
