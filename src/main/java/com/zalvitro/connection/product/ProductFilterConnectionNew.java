/*
 * Runs the same JSON-body product search as ProductFilterConnection, but posts to the
 * ProductFilterForNewAndroid path and binds the listener through the type parameter T.
 * getProductFilter sends the caller's filters. getProductFilterForSpecialOffer takes no search
 * text and adds the special-offer fields. Each call creates a Retrofit proxy, posts on the io
 * scheduler with excludeShoppingCard set to true, and hands the whole response to the listener on
 * the Android main thread.
 */
package com.zalvitro.connection.product;

import com.zalvitro.base.MasterRetrofitConnection;
import com.zalvitro.interfaces.webservice.product.WebApiProductFilterInterface;
import com.zalvitro.model.webapiresponse.product.ProductFilterRespons;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Query;

public class ProductFilterConnectionNew<T extends WebApiProductFilterInterface> extends MasterRetrofitConnection<T> {

    public Disposable getProductFilter(Long customerId, String anonymousCode, JSONArray categoryId, JSONArray brandId, String searchText, Integer storeId, Integer pageNumber, Integer pageSize, Boolean hasQuantity, Integer sort,long minPrice, long maxPrice) {

        // A null boxed argument removes its key, since org.json's put drops a mapping for null.
        // The primitive minPrice and maxPrice are always written.
        JSONObject requestParams = new JSONObject();
        try {
            requestParams.put("storeId", storeId);
            requestParams.put("customerId", customerId);
            requestParams.put("anonymousCode", anonymousCode);
            requestParams.put("categoryId", categoryId);
            requestParams.put("brandId", brandId);
            requestParams.put("searchText", searchText);
            requestParams.put("pageNumber", pageNumber);
            requestParams.put("pageSize", pageSize);
            requestParams.put("hasQuantity", hasQuantity);
            // -1 means no sort key is sent. sort itself must not be null, because the comparison
            // unboxes it.
            if(sort!=-1)requestParams.put("sort", sort);
            requestParams.put("minPrice", minPrice);
            requestParams.put("maxPrice", maxPrice);
        } catch (JSONException e) {
            // On a JSONException the remaining keys are skipped, and the partial body is still
            // posted.
            e.printStackTrace();
        }

        ProductFilterAPI interfaceApi = initRetrofit("https://app.shop.example/").create(ProductFilterAPI.class);

        return interfaceApi.getProductFilter(makeRequestBody(requestParams), true)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(this::handleResponse, this::handleError);
    }


    public Disposable getProductFilterForSpecialOffer(Long customerId, String anonymousCode, JSONArray categoryId, JSONArray brandId, Integer storeId, Integer pageNumber, Integer pageSize, Boolean hasQuantity, Integer sort,long minPrice, long maxPrice, int offerType,int IsSpecialSale) {

        JSONObject requestParams = new JSONObject();
        try {
            requestParams.put("storeId", storeId);
            requestParams.put("customerId", customerId);
            requestParams.put("anonymousCode", anonymousCode);
            requestParams.put("categoryId", categoryId);
            requestParams.put("brandId", brandId);
            // searchText is written as an empty string, so unlike a null it stays in the body as a
            // key.
            requestParams.put("searchText", "");
            requestParams.put("pageNumber", pageNumber);
            requestParams.put("pageSize", pageSize);
            requestParams.put("hasQuantity", hasQuantity);

            // IsSpecialSale goes out as SpecificOfferType and offerType as typeCode. IsDailyOffer
            // is fixed to true for every call of this method.
            requestParams.put("SpecificOfferType", IsSpecialSale);
            requestParams.put("IsDailyOffer", true);
            requestParams.put("typeCode", offerType);

            if (sort != -1)
                requestParams.put("sort", sort);
            requestParams.put("minPrice", minPrice);
            requestParams.put("maxPrice", maxPrice);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        ProductFilterAPI interfaceApi = initRetrofit("https://app.shop.example/").create(ProductFilterAPI.class);

        return interfaceApi.getProductFilter(makeRequestBody(requestParams), true)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(this::handleResponse, this::handleError);
    }


    /**
     * The listener is cast to WebApiProductFilterInterface before receiving the response. A failed
     * responseIsOk check or a missing listener drops the response.
     */
    public void handleResponse(ProductFilterRespons respons) {
        if (responseIsOk(respons)) {
            if (mWebApiListener != null) {
                ((WebApiProductFilterInterface) mWebApiListener).dataReceive(respons);
            }
        }
    }

    interface ProductFilterAPI {
        /**
         * The excludeShoppingCard query flag is separate from the JSON body, and both callers pass
         * true.
         */
        @POST("/C/ProductSearch/ProductFilterForNewAndroid")
        Observable<ProductFilterRespons> getProductFilter(@Body RequestBody body, @Query("excludeShoppingCard") boolean excludeShoppingCard);
    }

}
