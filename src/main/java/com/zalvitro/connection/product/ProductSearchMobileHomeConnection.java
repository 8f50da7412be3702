/*
 * Fetches one page of average-sales products from the GetAverageSales endpoint and hands a
 * successful response to the listener. The request is built with the inherited initRetrofit and
 * subscribed on the io scheduler. The result comes back on the Android main thread to
 * handleResponse, and failures go to the inherited handleError. Connect, read and write timeouts
 * are all overridden to 120.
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

public class ProductSearchMobileHomeConnection<T extends WebApiProductSearchMobileHomeInterface> extends MasterRetrofitConnection<T> {

    public ProductSearchMobileHomeConnection() {
        super();
    }

    /**
     * Unlike the other MobileHome connections, this one has no exclude flag. The request carries
     * only storeId, customerId, anonymousCode, pageNumber and pageSize.
     */
    public Disposable getProductSearchMobileHome(int storeId,
                                                 Long customerId, String anonymousCode, int pageNumber,int pageSize) {
        return initRetrofit("https://api.shop.example/").create(ProductSearchMobileHomeAPI.class).getProductSearchMobileHome(storeId,customerId,anonymousCode,pageNumber,pageSize)
                .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(this::handleResponse, this::handleError);
    }

    /**
     * The response is forwarded whole, not just its data, and only when responseIsOk passes and a
     * listener is set.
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
        @GET("/C/MobileHome/GetAverageSales")
        Observable<ProductSearchMobileHomeResponse> getProductSearchMobileHome(@Query("storeId") int storeId,
                                                                               @Query("customerId") Long customerId,
                                                                               @Query("anonymousCode") String anonymousCode,
                                                                               @Query("pageNumber") int pageNumber,
                                                                               @Query("pageSize") int pageSize);
    }
}
