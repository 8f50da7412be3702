/*
 * Fetches one product's details, serving a cached copy when the cache source emits one and
 * otherwise asking the server. getProductById concatenates the cache observable for the product's
 * key with the network call, stops after the first item, and saves successful network responses
 * back to the cache. handleResponse runs on the Android main thread and hands the response's data
 * field, not the whole response, to the listener.
 */
package com.zalvitro.connection.product;

import com.zalvitro.base.MasterRetrofitConnection;
import com.zalvitro.interfaces.webservice.product.WebApiProductByIdInterface;
import com.zalvitro.model.product.ProductByIdRespons;
import com.zalvitro.utility.preference.CachePreference;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Predicate;
import io.reactivex.schedulers.Schedulers;

import retrofit2.http.GET;
import retrofit2.http.Query;

public class ProductByIdConnection<T extends WebApiProductByIdInterface> extends MasterRetrofitConnection<T> {

    public Disposable getProductById(long productId, int storeId, Long customerId,String anonymousCode) {

        ProductByIdAPI interfaceApi = initRetrofit("https://app.shop.example/").create(ProductByIdAPI.class);

        //Cache
        Class cl = ProductByIdRespons.class;
        // The key has no paging part. Example: productId 7, storeId 2, customerId 40 and a null
        // anonymousCode give "/C/ProductSearch/GetProductById_7_2_40_null".
        String key = getCacheKey(productId, storeId, customerId, anonymousCode);

        // Only network responses whose success flag is exactly TRUE are saved. A null or false
        // flag leaves the cache untouched.
        Observable<ProductByIdRespons> cacheNetwork = interfaceApi.getProductById(productId, storeId, customerId, anonymousCode).doOnNext(respons -> {
            if (Boolean.TRUE.equals(respons.getSuccess()))
                CachePreference.getInstance().saveCache(key, respons);
        });

        Observable<ProductByIdRespons> concat = Observable.concat(getCacheObservable(cl, key), cacheNetwork);

        // Items are never null in RxJava 2, so the first item ends the stream. A cache hit
        // therefore keeps the network source from being subscribed at all.
        Predicate<ProductByIdRespons> urlResponsePredicate = respons -> respons != null;

        return concat
                .takeUntil(urlResponsePredicate)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(this::handleResponse, this::handleError);
    }

    public static String getCacheKey(long productId, int storeId, Long customerId,String anonymousCode) {
        return "/C/ProductSearch/GetProductById" + "_" + productId + "_" + storeId + "_" +  customerId + "_" +  anonymousCode;
    }

    public void handleResponse(ProductByIdRespons respons) {
        if (responseIsOk(respons)) {
            if (mWebApiListener != null) {
                ((WebApiProductByIdInterface) mWebApiListener).dataReceive(respons.data);
            }
        }
    }

    // Clears the whole cache, not only the entry for this product
    public static void clearCache(int storeId, Long customerId, long productId, String anonymousCode) {
        CachePreference pref = CachePreference.getInstance();
        pref.clear();
    }

    /**
     * 5 is the lifetime this connection passes to the base class for its entries, far shorter than
     * the 3600 used for alternative products.
     */
    @Override
    protected int getCacheTime() {
        return 5;
    }

    interface ProductByIdAPI {
        @GET("/C/ProductSearch/GetProductById")
        Observable<ProductByIdRespons> getProductById(@Query("productId") long productId,
                                                      @Query("storeId") int storeId,
                                                      @Query("customerId") Long customerId,
                                                      @Query("anonymousCode") String anonymousCode);
    }
}
