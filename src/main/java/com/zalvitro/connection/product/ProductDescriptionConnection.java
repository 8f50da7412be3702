/*
 * Requests a product's description by id and forwards the whole response to the listener after
 * responseIsOk accepts it. The GET runs on the io scheduler, and handleResponse or handleError
 * runs on the Android main thread.
 */
package com.zalvitro.connection.product;

import com.zalvitro.base.MasterRetrofitConnection;
import com.zalvitro.interfaces.webservice.product.WebApiProductDescriptionInterface;
import com.zalvitro.model.webapiresponse.product.ProductDescriptionResponse;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import retrofit2.http.GET;
import retrofit2.http.Query;

public class ProductDescriptionConnection<T extends WebApiProductDescriptionInterface> extends MasterRetrofitConnection<T> {

    public Disposable getProductDescription(long productId) {

        Api interfaceApi = initRetrofit("https://app.shop.example/").create(Api.class);

        // subscribeOn picks the thread the request runs on wherever it appears in the chain, so
        // placing it before observeOn changes nothing.
        return interfaceApi.getProductDescription(productId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::handleResponse, this::handleError);
    }

    public void handleResponse(ProductDescriptionResponse response) {
        if (responseIsOk(response)) {
            if (mWebApiListener != null) {
                ((WebApiProductDescriptionInterface) mWebApiListener).dataReceive(response);
            }
        }
    }

    interface Api {
        /**
         * productId in this path has no braces, so Retrofit sends it as literal text. The id
         * travels only as the productId query parameter.
         */
        @GET("/Product/GetProductDetail/productId")
        Observable<ProductDescriptionResponse> getProductDescription(@Query("productId") long productId);
    }
}
