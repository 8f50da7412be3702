/*
 * Retrieves product recommendations for a customer in a store and delivers them to the listener.
 * The request runs on an IO thread. On the main thread, handleResponse forwards the whole response
 * only if the inherited responseIsOk check passes. Errors go to handleError.
 */
package com.zalvitro.connection.home;

import com.zalvitro.base.MasterRetrofitConnection;
import com.zalvitro.interfaces.webservice.WebApiProductRecommendationInterface;
import com.zalvitro.model.webapiresponse.ProductRecommendationResponse;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import retrofit2.http.GET;
import retrofit2.http.Query;

public class ProductRecommendationConnection<T extends WebApiProductRecommendationInterface> extends MasterRetrofitConnection<T> {

    public Disposable getProductRecommendation(long customerId, long storeId) {
        API api = initRetrofit("https://api.shop.example/").create(API.class);

        // Only the first page is requested, with 30 items, so the query carries customerId,
        // storeId, pageNumber=1 and pageSize=30. This method gives callers no way to ask for later
        // pages.
        return api.getProductRecommendation(customerId, storeId, 1, 30)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::handleResponse, this::handleError);
    }

    public void handleResponse(ProductRecommendationResponse response) {
        if (responseIsOk(response) && mWebApiListener != null) {
            mWebApiListener.dataReceive(response);
        }
    }

    //#################################### اینتفرس
    interface API {
        @GET("/C/ProductRecommendation/GetProductRecommendationForMobile")
        Observable<ProductRecommendationResponse> getProductRecommendation(
                @Query("customerId") long customerId,
                @Query("storeId") long storeId,
                @Query("pageNumber") int pageNumber,
                @Query("pageSize") int pageSize);
    }
}
