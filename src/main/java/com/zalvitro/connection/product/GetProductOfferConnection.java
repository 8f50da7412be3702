/*
 * Loads a page of offers for one product in one store, for a signed-in customer or an anonymous
 * code. getProductOffers sends the GET on the io scheduler. handleResponse receives the result on
 * the Android main thread and forwards the whole response to the listener after responseIsOk
 * passes it.
 */
package com.zalvitro.connection.product;

import com.zalvitro.base.MasterRetrofitConnection;
import com.zalvitro.interfaces.webservice.product.WebApiProductOfferInterface;
import com.zalvitro.model.webapiresponse.product.ProductOfferResponse;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import retrofit2.http.GET;
import retrofit2.http.Query;

public class GetProductOfferConnection<T extends WebApiProductOfferInterface> extends MasterRetrofitConnection<T> {

    public Disposable getProductOffers(Long productId, int storeId, Long customerId, String anonymousCode, int pageNumber, int pageSize) {

        Api interfaceApi = initRetrofit("https://app.shop.example/").create(Api.class);

        return interfaceApi.getList(productId, storeId, customerId, anonymousCode, pageNumber, pageSize)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(this::handleResponse, this::handleError);
    }

    /**
     * A response is forwarded only when responseIsOk accepts it and a listener is set; otherwise
     * it is dropped without notice.
     */
    public void handleResponse(ProductOfferResponse respons) {
        if (responseIsOk(respons)) {
            if (mWebApiListener != null) {
                ((WebApiProductOfferInterface) mWebApiListener).dataReceive(respons);
            }
        }
    }

    interface Api {
        @GET("/C/ShoppingCart/GetProductOffer")
        Observable<ProductOfferResponse> getList(@Query("productId") Long productId,
                                                 @Query("storeId") int storeId,
                                                 @Query("customerId") Long customerId,
                                                 @Query("anonymousCode") String anonymousCode,
                                                 @Query("pageNumber") int pageNumber,
                                                 @Query("pageSize") int pageSize);
    }

}
