/*
 * Fetches a category's ancestors with a GET and passes the whole response to the listener. The
 * call runs on the io scheduler, and the result is handled on the main thread.
 */
package com.zalvitro.connection.category;

import com.zalvitro.base.MasterRetrofitConnection;
import com.zalvitro.interfaces.webservice.WebApiCategoryAncestorsInterface;
import com.zalvitro.model.webapiresponse.CategoryAncestorsResponse;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * The ancestors of a category, from the root down.
 */
public class CategoryAncestorsConnection<T extends WebApiCategoryAncestorsInterface> extends MasterRetrofitConnection<T> {

    /**
     * A null categoryId drops the query parameter, since Retrofit skips null query values.
     */
    public Disposable getCategoryAncestors(Integer categoryId) {
        return initRetrofit("https://app.shop.example/")
                .create(Api.class)
                .getAncestors(categoryId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(this::handleResponse, this::handleError);
    }

    public void handleResponse(CategoryAncestorsResponse response) {
        if (responseIsOk(response) && mWebApiListener != null) {
            mWebApiListener.dataReceive(response);
        }
    }

    interface Api {
        /**
         * Unlike the other paths here, this one has no leading slash, so Retrofit resolves it
         * against the base URL's path. With a base URL of just the host and /, it reaches the same
         * place as /C/Category/GetAncestors.
         */
        @GET("C/Category/GetAncestors")
        Observable<CategoryAncestorsResponse> getAncestors(@Query("categoryId") Integer categoryId);
    }
}
