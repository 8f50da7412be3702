/*
 * Fetches one page of home-screen products from the GetJetPrint endpoint and passes a response
 * that clears responseIsOk to the registered listener. getProductSearchMobileHome builds the
 * Retrofit service with the inherited initRetrofit and runs the request on the io scheduler.
 * handleResponse receives the result on the Android main thread, and a failure goes to the
 * inherited handleError. The connect, read and write timeouts are overridden to return 120 each.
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

public class ProductGetJetPrintConnection<T extends WebApiProductSearchMobileHomeInterface> extends MasterRetrofitConnection<T> {

    public ProductGetJetPrintConnection() {
        super();
    }

    /**
     * The returned Disposable is the caller's only handle on the request, and disposing it stops
     * delivery to both callbacks. ExcludeShoppingCard goes out unchanged as the
     * excludeShoppingCard query value.
     */
    public Disposable getProductSearchMobileHome(int storeId,
                                                 Long customerId, String anonymousCode, int pageNumber,int pageSize,boolean ExcludeShoppingCard) {
        return initRetrofit("https://api.shop.example/").create(ProductSearchMobileHomeAPI.class).getProductSearchMobileHome(storeId,customerId,anonymousCode,pageNumber,pageSize,ExcludeShoppingCard)
                .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(this::handleResponse, this::handleError);
    }

    /**
     * A response that fails the inherited responseIsOk check is dropped here. When mWebApiListener
     * is null, nothing is delivered either.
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
        @GET("/C/MobileHome/GetJetPrint")
        Observable<ProductSearchMobileHomeResponse> getProductSearchMobileHome(@Query("storeId") int storeId,
                                                                               @Query("customerId") Long customerId,
                                                                               @Query("anonymousCode") String anonymousCode,
                                                                               @Query("pageNumber") int pageNumber,
                                                                               @Query("pageSize") int pageSize,
                                                                               @Query("excludeShoppingCard") boolean ExcludeShoppingCard);
    }
}
