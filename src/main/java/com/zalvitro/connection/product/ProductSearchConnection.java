/*
 * Runs one product search per wish-list item, using the item's search key as searchText, and
 * attaches the data from each result to that item as its similar products. flatMap merges the
 * per-item responses and toList collects them into one list. The list is delivered to
 * handleResponse on the Android main thread. If any search fails, the whole stream errors and goes
 * to the inherited handleError.
 */
package com.zalvitro.connection.product;

import com.zalvitro.base.MasterRetrofitConnection;
import com.zalvitro.interfaces.webservice.product.WebApiProductSearchInterface;
import com.zalvitro.model.webapiresponse.product.ProductSearchRespons;
import com.zalvitro.model.wishlist.WishListItem;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Query;

public class ProductSearchConnection<T extends WebApiProductSearchInterface> extends MasterRetrofitConnection<T> {

    /**
     * An empty wishListItems sends no requests and delivers an empty list. The items are changed
     * in place, and flatMap does not guarantee that the delivered list keeps their input order.
     */
    public Disposable getProductSearch(Long customerId, String anonymousCode, int storeId, List<WishListItem> wishListItems, int pageNumber, int pageSize) {
        ProductSearchAPI api = initRetrofit("https://api.shop.example/").create(ProductSearchAPI.class);

        return Observable.fromIterable(wishListItems)
                .flatMap(item -> api.getProductSearch(customerId, anonymousCode, storeId, item.getSearchkey(), pageNumber, pageSize), (first, second) -> {
                    // Throwing here turns one failed search into an error for the whole batch, so
                    // no partial list is ever delivered.
                    if (!responseIsOk(second))
                        throw new Exception(second.getMessage());
                    first.setSimilarProducts(second.data);
                    return first;
                })
                .toList()
                .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(this::handleResponse, this::handleError);
    }

    /**
     * This method has no responseIsOk check because the flatMap combiner already checked each
     * response.
     */
    public void handleResponse(List<WishListItem> respons) {
        if (mWebApiListener != null)
            mWebApiListener.dataReceive(respons);
    }


    interface ProductSearchAPI {
        @GET("/C/ProductSearch/ProductSearch/")
        Observable<ProductSearchRespons> getProductSearch(@Query("customerId") Long customerId,
                                                          @Query("anonymousCode") String anonymousCode,
                                                          @Query("storeId") int storeId,
                                                          @Query("searchText") String searchText,
                                                          @Query("pageNumber") int pageNumber,
                                                          @Query("pageSize") int pageSize);
    }
}
