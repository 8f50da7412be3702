/*
 * Loads supplementary-category products for a product, using a cached copy when one is available
 * and otherwise calling the network and caching successful results. getSupplementaryCategory
 * concatenates the inherited getCacheObservable with the Retrofit request. The static getCacheKey,
 * plus the page values, names the cache entry shared by the read and the save. The first response
 * to arrive goes through handleResponse, which forwards its data to the listener on the Android
 * main thread.
 */
package com.zalvitro.connection.product;

import com.zalvitro.base.MasterRetrofitConnection;
import com.zalvitro.interfaces.webservice.product.WebApiAlternativeSameProductInterface;
import com.zalvitro.model.webapiresponse.product.AlternativeSameProductRespons;
import com.zalvitro.utility.preference.CachePreference;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import retrofit2.http.GET;
import retrofit2.http.Query;

public class SupplementaryCategoryProductConnection<T extends WebApiAlternativeSameProductInterface> extends MasterRetrofitConnection<T> {

    /**
     * Replaces the base-class cache lifetime with 60 * 60 = 3600, in whatever unit the base class
     * applies to it.
     */
    @Override
    protected int getCacheTime() {
        return 60 * 60;
    }

    public Disposable getSupplementaryCategory(Long customerId, String anonymousCode, long productId, int storeId, int pageNumber, int pageSize) {
        SupplementaryCategoryAPI api = initRetrofit("https://api.shop.example/").create(SupplementaryCategoryAPI.class);

        Class<AlternativeSameProductRespons> tClass = AlternativeSameProductRespons.class;
        // For productId 12, storeId 3, customerId null, anonymousCode "abc", page 1 and size 20,
        // the key ends in "_12_3_null_abc_1_20", so different pages and sizes never share a cache
        // entry.
        String key = getCacheKey(productId, storeId, customerId, anonymousCode) + "_" + pageNumber + "_" + pageSize;
        // Cached response first, then the network one (which is cached); stop at the first non-null result
        return Observable.concat(getCacheObservable(tClass, key), api.getSupplementaryCategory(customerId, anonymousCode, productId, storeId, pageNumber, pageSize).doOnNext(respons -> {
                    // Boolean.TRUE.equals treats a null success flag as false, so only responses
                    // that report success are saved, while others still flow on to handleResponse.
                    // concat subscribes to the network source only after the cache source
                    // completes. RxJava 2 never emits null, so takeUntil ends on the first item,
                    // and a cache hit means no request is sent.
                    if (Boolean.TRUE.equals(respons.getSuccess()))
                        CachePreference.getInstance().saveCache(key, respons);
                }))
                .takeUntil(i -> i != null).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(this::handleResponse, this::handleError);
    }

    /**
     * For example, productId 12, storeId 3, a null customerId and anonymousCode "abc" give
     * "/C/ProductSearch/GetSupplementaryCategoryProduct/_12_3_null_abc". pageNumber and pageSize
     * are not part of this key; getSupplementaryCategory appends them so each page has its own entry.
     */
    public static String getCacheKey(long productId, int storeId, Long customerId, String anonymousCode) {
        return "/C/ProductSearch/GetSupplementaryCategoryProduct/" + "_" + productId + "_" + storeId
                + "_" + customerId + "_" + anonymousCode;
    }

    /**
     * Receives either the cached or the network response, and both must pass responseIsOk before
     * their data reaches the listener.
     */
    public void handleResponse(AlternativeSameProductRespons respons) {
        if (!responseIsOk(respons))
            return;
        if (mWebApiListener != null)
            mWebApiListener.dataReceive(respons.data);
    }


    interface SupplementaryCategoryAPI {
        @GET("/C/ProductSearch/GetSupplementaryCategoryProduct/")
        Observable<AlternativeSameProductRespons> getSupplementaryCategory(@Query("customerId") Long customerId,
                                                                           @Query("anonymousCode") String anonymousCode,
                                                                           @Query("productId") long productId,
                                                                           @Query("storeId") int storeId,
                                                                           @Query("pageNumber") int pageNumber,
                                                                           @Query("pageSize") int pageSize);
    }
}
