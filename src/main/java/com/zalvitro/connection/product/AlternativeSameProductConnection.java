/*
 * Loads the alternatives to a product, one page at a time, trying a local cache before the
 * network. The cached observable is concatenated ahead of the network call, so the network is
 * subscribed only after the cache source completes. The first item from either source ends the
 * stream, and a network response marked successful is saved under the same key. handleResponse
 * runs on the Android main thread and hands the response's data to the listener. Errors go to the
 * inherited handleError.
 */
package com.zalvitro.connection.product;

import com.zalvitro.base.MasterRetrofitConnection;
import com.zalvitro.interfaces.webservice.product.WebApiAlternativeSameProductInterface;
import com.zalvitro.model.webapiresponse.product.AlternativeSameProductRespons;
import com.zalvitro.utility.preference.CachePreference;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Predicate;
import io.reactivex.schedulers.Schedulers;

import retrofit2.http.GET;
import retrofit2.http.Query;

public class AlternativeSameProductConnection<T> extends MasterRetrofitConnection<WebApiAlternativeSameProductInterface> {


    public Disposable getAlternativeSameProduct(Long customerId, String anonymousCode, long productId, int storeId, int pageNumber, int pageSize, boolean excludeShoppingCard) {

        AlternativeSameProductAPI interfaceApi = initRetrofit("https://app.shop.example/").create(AlternativeSameProductAPI.class);

        //Cache
        Class cl = AlternativeSameProductRespons.class;
        // Page number, page size and excludeShoppingCard are appended to the key, so each page
        // for one product, store and user has its own entry.
        String key = getCacheKey(productId, storeId, customerId, anonymousCode) + "_" + pageNumber + "_" + pageSize + "_" + excludeShoppingCard;

        // Only network items pass through this hook, so a response read from the cache is never
        // saved again. Boolean.TRUE.equals keeps a response with a null success flag out of the
        // cache.
        Observable<AlternativeSameProductRespons> cacheNetwork = interfaceApi.getAlternativeSameProduct(customerId, anonymousCode, productId, storeId, pageNumber, pageSize, excludeShoppingCard).doOnNext(respons -> {
            if (Boolean.TRUE.equals(respons.getSuccess()))
                CachePreference.getInstance().saveCache(key, respons);
        });

        Observable<AlternativeSameProductRespons> concat = Observable.concat(getCacheObservable(cl, key), cacheNetwork);

        // RxJava 2 emits no null items, so this test holds for the first item and takeUntil
        // completes right after it. A cache hit means the network source is never subscribed,
        // while an empty cache source lets the network call run.
        Predicate<AlternativeSameProductRespons> urlResponsePredicate = respons -> respons != null;

        return concat
                .takeUntil(urlResponsePredicate)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(this::handleResponse, this::handleError);
    }

    /**
     * Example: productId 12, storeId 3, a null customerId and anonymousCode "abc" give
     * "C/ProductSearch/GetAlternativeSameProductInCategory_12_3_null_abc". A null customerId
     * becomes the text null.
     */
    public static String getCacheKey(long productId, int storeId, Long customerId, String anonymousCode) {
        return "C/ProductSearch/GetAlternativeSameProductInCategory" + "_" + productId + "_" + storeId + "_" +  customerId + "_" +  anonymousCode;
    }

    public void handleResponse(AlternativeSameProductRespons respons) {
        if (responseIsOk(respons)) {
            if (mWebApiListener != null) {
                // A successful response with no data is dropped, so the listener is never handed
                // null.
                if (respons.data == null) return;
                mWebApiListener.dataReceive(respons.data);
            }
        }
    }

    /**
     * The cache lifetime given to the base class is 3600 here, against 5 in ProductByIdConnection.
     */
    @Override
    protected int getCacheTime() {
        return 3600;
    }

    interface AlternativeSameProductAPI {
        @GET("C/ProductSearch/GetAlternativeSameProductInCategory")
        Observable<AlternativeSameProductRespons> getAlternativeSameProduct(@Query("customerId") Long customerId,
                                                                             @Query("anonymousCode") String anonymousCode,
                                                                             @Query("productId") long productId,
                                                                             @Query("storeId") int storeId,
                                                                             @Query("pageNumber") int pageNumber,
                                                                             @Query("pageSize") int pageSize,
                                                                             @Query("excludeShoppingCard") boolean excludeShoppingCard);
    }
}
