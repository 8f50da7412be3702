/*
 * Fetches a page of the daily offer list for a store, for either a signed-in customer or an
 * anonymous code. getProductSearchMobileHome sends a GET with every argument as a query parameter
 * and runs it on the io scheduler. It returns a Disposable the caller can dispose to stop the
 * subscription. handleResponse receives the whole response on the Android main thread and forwards
 * it, cast to the listener's interface, once responseIsOk accepts it.
 */
package com.zalvitro.connection.product;

import com.zalvitro.base.MasterRetrofitConnection;
import com.zalvitro.interfaces.webservice.product.WebApiProductSearchMobileHomeInterface;
import com.zalvitro.model.webapiresponse.product.ProductSearchMobileHomeResponse;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import retrofit2.http.GET;
import retrofit2.http.Query;

public class ProductGetDailyOfferConnection<T extends WebApiProductSearchMobileHomeInterface> extends MasterRetrofitConnection<T> {


    public Disposable getProductSearchMobileHome(int storeId, Long customerId, String anonymousCode, int pageNumber, int pageSize, boolean excludeShoppingCard) {

        ProductSearchMobileHomeAPI interfaceApi = initRetrofit("https://app.shop.example/").create(ProductSearchMobileHomeAPI.class);

        // customerId is a boxed Long and anonymousCode a String. When either is null, Retrofit
        // omits that query parameter rather than sending an empty value.
        return interfaceApi.getProductSearchMobileHome(storeId, customerId, anonymousCode, pageNumber, pageSize, excludeShoppingCard)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(this::handleResponse, this::handleError);
    }

    public void handleResponse(ProductSearchMobileHomeResponse response) {
        if (responseIsOk(response)) {
            if (mWebApiListener != null) {
                ((WebApiProductSearchMobileHomeInterface) mWebApiListener).dataReceive(response);
            }
        }
    }

    /**
     * These three overrides give this request 120 for its connect, read and write timeouts, the
     * same values GetLimits uses.
     */
    @Override
    protected long getConnectTimeout() {
        return 120L;
    }

    @Override
    protected int getReadTimeout() {
        return 120;
    }

    @Override
    protected int getWriteTimeout() {
        return 120;
    }

    interface ProductSearchMobileHomeAPI {
        @GET("/C/MobileHome/GetDailyOffer")
        Observable<ProductSearchMobileHomeResponse> getProductSearchMobileHome(@Query("storeId") int storeId,
                                                                               @Query("customerId") Long customerId,
                                                                               @Query("anonymousCode") String anonymousCode,
                                                                               @Query("pageNumber") int pageNumber,
                                                                               @Query("pageSize") int pageSize,
                                                                               @Query("excludeShoppingCard") boolean excludeShoppingCard);
    }
}
