/*
 * Requests one page of intro content of the given size and passes only its data to the listener.
 * The work runs on the io scheduler and the result is delivered on the main thread.
 */
package com.zalvitro.connection;

import com.zalvitro.base.MasterRetrofitConnection;
import com.zalvitro.interfaces.webservice.WebApiIntroInterface;
import com.zalvitro.model.webapiresponse.AllContentResponse;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * The first pages of intro content shown on a first visit.
 */
public class AllContentConnection<T extends WebApiIntroInterface> extends MasterRetrofitConnection<T> {

    /**
     * pageSize goes out as the pageSize query parameter; the returned Disposable cancels the
     * request.
     */
    public Disposable getAllContent(int pageSize) {
        return initRetrofit("https://app.shop.example/")
                .create(Api.class)
                .getAllContent(pageSize)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(this::handleResponse, this::handleError);
    }

    public void handleResponse(AllContentResponse response) {
        // The listener hears only replies that responseIsOk accepts. Other replies are left to the
        // base class's own handling.
        if (responseIsOk(response) && mWebApiListener != null) {
            mWebApiListener.dataReceive(response.getData());
        }
    }

    interface Api {
        /**
         * A GET with the page size as a query parameter. Retrofit implements this interface.
         */
        @GET("/C/Content/GetAllContent")
        Observable<AllContentResponse> getAllContent(@Query("pageSize") int pageSize);
    }
}
