/*
 * Fetches the root categories of one store. getRootCategory builds the Retrofit service from Api
 * and runs the request on the io scheduler. It hands the reply to handleResponse on the main
 * thread, or any failure to the inherited handleError.
 */
package com.zalvitro.connection.category;

import com.zalvitro.base.MasterRetrofitConnection;
import com.zalvitro.interfaces.webservice.WebApiCategortInterface;
import com.zalvitro.model.webapiresponse.CategoryRespons;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * The root categories of a store. Callers name the result type as the type argument.
 */
public class CategoryByStoreConnection<T> extends MasterRetrofitConnection<WebApiCategortInterface> {

    public Disposable getRootCategory(int storeId) {
        // subscribeOn acts on the whole chain wherever it sits, so the call runs on io while
        // observeOn puts both callbacks on the main thread.
        return initRetrofit("https://app.shop.example/")
                .create(Api.class)
                .getRoots(storeId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(this::handleResponse, this::handleError);
    }

    /**
     * Forwards only the category list, and only when responseIsOk accepts the reply and a listener
     * is set; otherwise the reply is dropped without a callback.
     */
    public void handleResponse(CategoryRespons response) {
        if (responseIsOk(response) && mWebApiListener != null) {
            mWebApiListener.dataReceive(response.getData());
        }
    }

    interface Api {
        /**
         * For storeId 7 the request path is /C/Category/GetRootsByStore?storeId=7.
         */
        @GET("/C/Category/GetRootsByStore")
        Observable<CategoryRespons> getRoots(@Query("storeId") int storeId);
    }
}
