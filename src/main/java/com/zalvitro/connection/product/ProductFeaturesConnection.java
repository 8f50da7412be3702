/*
 * Requests all properties of a product by id and forwards the whole response to the listener once
 * responseIsOk accepts it. The GET runs on the io scheduler, and handleResponse or handleError
 * runs on the Android main thread.
 */
package com.zalvitro.connection.product;

import com.zalvitro.base.MasterRetrofitConnection;
import com.zalvitro.interfaces.webservice.product.WebApiProductFeaturesInterface;
import com.zalvitro.model.webapiresponse.product.ProductFeaturesResponse;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import retrofit2.http.GET;
import retrofit2.http.Query;

public class ProductFeaturesConnection<T extends WebApiProductFeaturesInterface> extends MasterRetrofitConnection<T> {

    public Disposable getProductFeatures(long productId) {

        Api interfaceApi = initRetrofit("https://app.shop.example/").create(Api.class);

        return interfaceApi.getProductFeatures(productId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::handleResponse, this::handleError);
    }

    /**
     * The listener is cast to WebApiProductFeaturesInterface. With no listener set, the response
     * is dropped.
     */
    public void handleResponse(ProductFeaturesResponse response) {
        if (responseIsOk(response)) {
            if (mWebApiListener != null) {
                ((WebApiProductFeaturesInterface) mWebApiListener).dataReceive(response);
            }
        }
    }

    interface Api {
        /**
         * productId here is literal path text, not a placeholder, so the id reaches the server
         * only as the productId query parameter.
         */
        @GET("/Product/GetAllProperty/productId")
        Observable<ProductFeaturesResponse> getProductFeatures(@Query("productId") long productId);
    }
}
