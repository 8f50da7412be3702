/*
 * Loads related products for a store and customer from the ProductSearch Home endpoint and hands
 * the data field to the listener on the Android main thread. Errors go to the inherited
 * handleError, and the base-class timeouts apply because none are overridden here.
 */
package com.zalvitro.connection.product;

import com.zalvitro.base.MasterRetrofitConnection;
import com.zalvitro.interfaces.webservice.product.WebApiRelateProductInterface;
import com.zalvitro.model.webapiresponse.product.RelateProductRespons;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import retrofit2.http.GET;
import retrofit2.http.Query;

public class RelateProductConnection<T extends WebApiRelateProductInterface> extends MasterRetrofitConnection<T> {

    public Disposable getRelateProduct(int storeId, Long customerId, String anonymousCode) {

        return initRetrofit("https://api.shop.example/").create(RelateProductAPI.class).getRelateProduct(storeId, customerId, anonymousCode)
                .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(this::handleResponse, this::handleError);
    }

    /**
     * There are two guards. A response that fails responseIsOk is ignored, and a successful
     * response whose data is null is also held back, so the listener only ever receives non-null
     * data.
     */
    public void handleResponse(RelateProductRespons respons) {
        if (!responseIsOk(respons))
            return;
        if (mWebApiListener != null && respons.data != null)
            mWebApiListener.dataReceive(respons.data);

    }

    interface RelateProductAPI {
        /**
         * customerId and anonymousCode are optional as far as Retrofit is concerned, because a
         * null value is left out of the query string.
         */
        @GET("/C/ProductSearch/Home")
        Observable<RelateProductRespons> getRelateProduct(@Query("storeId") int storeId,
                                                          @Query("customerId") Long customerId,
                                                          @Query("anonymousCode") String anonymousCode);
    }
}
