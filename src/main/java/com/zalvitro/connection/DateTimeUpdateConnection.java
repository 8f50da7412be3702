/*
 * Fetches the server's current time and passes only the TimeSpan value from the reply's data to
 * the listener, on the main thread.
 */
package com.zalvitro.connection;

import com.zalvitro.base.MasterRetrofitConnection;
import com.zalvitro.interfaces.webservice.WebApiDateTimeInterface;
import com.zalvitro.model.webapiresponse.ServerResponse;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import retrofit2.http.GET;

/**
 * The server's clock, as epoch seconds in Data.TimeSpan.
 */
public class DateTimeUpdateConnection<T extends WebApiDateTimeInterface> extends MasterRetrofitConnection<T> {

    /**
     * The request runs on the io scheduler. The returned Disposable cancels it.
     */
    public Disposable getTime() {
        return initRetrofit("https://app.shop.example/")
                .create(Api.class)
                .getTime()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(this::handleResponse, this::handleError);
    }

    public void handleResponse(ServerResponse response) {
        // Only a reply that responseIsOk accepts reaches the listener, and only its Data.TimeSpan
        // is passed on.
        if (responseIsOk(response) && mWebApiListener != null) {
            mWebApiListener.dataReceive(response.Data.TimeSpan);
        }
    }

    /**
     * A GET with no parameters; Retrofit supplies the implementation.
     */
    interface Api {
        @GET("/C/Content/GetServerTime")
        Observable<ServerResponse> getTime();
    }
}
