/*
 * Loads one page of the most-discounted products from the GetMostDiscount endpoint for the
 * MobileHome listener. The request is built through the inherited initRetrofit, runs on the io
 * scheduler and reports to handleResponse on the Android main thread. Errors go to handleError,
 * and only a response that passes responseIsOk reaches mWebApiListener. Connect, read and write
 * timeouts are 120.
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

public class ProductMostDiscount <T extends WebApiProductSearchMobileHomeInterface>extends MasterRetrofitConnection<T> {

    public ProductMostDiscount() {
        super();
    }

    /**
     * Isth is forwarded as the excludeShoppingCard query value. The Disposable it returns lets the
     * caller stop the pending request.
     */
    public Disposable getProductSearchMobileHome(int storeId,
                                                 Long customerId, String anonymousCode, int pageNumber,int pageSize,boolean Isth) {
        return initRetrofit("https://api.shop.example/").create(ProductSearchMobileHomeAPI.class).getProductSearchMobileHome(storeId,customerId,anonymousCode,pageNumber,pageSize,Isth)
                .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(this::handleResponse, this::handleError);
    }

    /**
     * This gate is the same as in the other MobileHome connections: the response must pass
     * responseIsOk and a listener must be set.
     */
    public void handleResponse(ProductSearchMobileHomeResponse response) {
        if (!responseIsOk(response))
            return;
        if (mWebApiListener != null)
            mWebApiListener.dataReceive(response);

    }

    @Override
    protected long getConnectTimeout() {
        return 120;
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
        /**
         * All six values are sent as query parameters, and Retrofit leaves out a null customerId
         * from the URL entirely.
         */
        @GET("/C/MobileHome/GetMostDiscount")
        Observable<ProductSearchMobileHomeResponse> getProductSearchMobileHome(@Query("storeId") int storeId,
                                                                               @Query("customerId") Long customerId,
                                                                               @Query("anonymousCode") String anonymousCode,
                                                                               @Query("pageNumber") int pageNumber,
                                                                               @Query("pageSize") int pageSize,
                                                                               @Query("excludeShoppingCard") boolean ExcludeShoppingCard);
    }
}
