/*
 * Asks the server for the level of one category in the tree and passes the whole response object,
 * not just its data, to the listener. The request runs on the io scheduler, both callbacks run on
 * the main thread, and failures go to the inherited handleError.
 */
package com.zalvitro.connection.category;

import com.zalvitro.base.MasterRetrofitConnection;
import com.zalvitro.interfaces.webservice.WebApiCategoryLevelInterface;
import com.zalvitro.model.webapiresponse.CategoryLevelResponse;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * The level of a category in the category tree.
 */
public class CategoryLevelConnection<T extends WebApiCategoryLevelInterface> extends MasterRetrofitConnection<T> {

    public Disposable getCategoryLevel(Integer categoryId) {
        // subscribeOn applies to the whole chain wherever it is placed, so the order after
        // getLevel does not change which thread makes the network call.
        return initRetrofit("https://app.shop.example/")
                .create(Api.class)
                .getLevel(categoryId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(this::handleResponse, this::handleError);
    }

    public void handleResponse(CategoryLevelResponse response) {
        if (responseIsOk(response) && mWebApiListener != null) {
            mWebApiListener.dataReceive(response);
        }
    }

    interface Api {
        /**
         * The id is a boxed Integer, and Retrofit leaves out a query parameter whose value is
         * null, so a null id sends the request with no categoryId at all.
         */
        @GET("C/Category/GetLevel")
        Observable<CategoryLevelResponse> getLevel(@Query("categoryId") Integer categoryId);
    }
}
