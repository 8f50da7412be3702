/*
 * Fetches search suggestions for a store and filter text and passes only the data field of a
 * successful response to the listener, on the Android main thread.
 */
package com.zalvitro.connection.product;

import com.zalvitro.base.MasterRetrofitConnection;
import com.zalvitro.interfaces.webservice.product.WebApiProductSearchSuggestionInterface;
import com.zalvitro.model.webapiresponse.product.ProductSearchSuggestionRespons;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import retrofit2.http.GET;
import retrofit2.http.Path;

public class ProductSearchSuggestionConnection <T extends WebApiProductSearchSuggestionInterface> extends MasterRetrofitConnection<T> {

    public Disposable getProductSearchSuggestion(int storeId, String filter) {
        return initRetrofit("https://api.shop.example/").create(ProductSearchSuggestionAPI.class).getProductSearchSuggestion(storeId, filter)
                .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(this::handleResponse, this::handleError);
    }

    /**
     * The listener receives respons.data rather than the whole response, and only after
     * responseIsOk passes.
     */
    public void handleResponse(ProductSearchSuggestionRespons respons) {
        if (!responseIsOk(respons))
            return;
        if (mWebApiListener != null)
            mWebApiListener.dataReceive(respons.data);

    }


    interface ProductSearchSuggestionAPI {
        /**
         * With encoded = true, Retrofit inserts filter as given without percent-encoding it, so
         * the caller must encode spaces or slashes first, or a slash would split the path. With no
         * leading slash, the path is appended to the path of the base URL.
         */
        @GET("C/ProductSearch/ProductSearchSuggestionV2/{storeId}/{filter}")
        Observable<ProductSearchSuggestionRespons> getProductSearchSuggestion(@Path("storeId") int storeId,
                                                                              @Path(value = "filter", encoded = true) String text);
    }
}
