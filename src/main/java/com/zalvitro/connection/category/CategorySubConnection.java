/*
 * Fetches the children of one category. getSubCategory sends the parent id as a query parameter
 * and runs the call on the io scheduler. It passes the reply to handleResponse on the main thread,
 * or an error to the inherited handleError.
 */
package com.zalvitro.connection.category;

import com.zalvitro.base.MasterRetrofitConnection;
import com.zalvitro.interfaces.webservice.WebApiSubCategortInterface;
import com.zalvitro.model.webapiresponse.CategoryRespons;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * The child categories of a category. Callers name the result type as the type argument.
 */
public class CategorySubConnection<T> extends MasterRetrofitConnection<WebApiSubCategortInterface> {

    public Disposable getSubCategory(int parentId) {
        return initRetrofit("https://app.shop.example/")
                .create(Api.class)
                .getChild(parentId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(this::handleResponse, this::handleError);
    }

    /**
     * Only the list from getData reaches the listener, and only when responseIsOk accepts the
     * reply and a listener is registered.
     */
    public void handleResponse(CategoryRespons response) {
        if (responseIsOk(response) && mWebApiListener != null) {
            mWebApiListener.dataReceive(response.getData());
        }
    }

    interface Api {
        /**
         * The path has no leading slash, so it resolves under the base URL; parentId 3 gives
         * C/Category/GetChild?parentId=3.
         */
        @GET("C/Category/GetChild")
        Observable<CategoryRespons> getChild(@Query("parentId") int parentId);
    }
}
