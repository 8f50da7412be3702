/*
 * Runs a product search that posts its filters as a JSON body, with a second entry point that adds
 * special-offer fields. Both methods fill a JSONObject and turn it into a request body with
 * makeRequestBody. They post it with excludeShoppingCard always true and deliver the response on
 * the Android main thread to handleResponse. The listener type comes from the superclass argument,
 * so handleResponse passes the response on without a cast.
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

public class ProductFilterConnection<T> extends MasterRetrofitConnection<WebApiProductFilterInterface> {

    public Disposable getProductFilter(Long customerId, String anonymousCode, JSONArray categoryId, JSONArray brandId, String searchText, Integer storeId, Integer pageNumber, Integer pageSize, Boolean hasQuantity, Integer sort,long minPrice, long maxPrice) {

        // org.json drops a key put with a null value, so a null customerId, anonymousCode,
        // searchText or other boxed argument is left out of the body rather than sent as null.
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
            // sort must be non-null, because comparing it to -1 unboxes it. -1 means no sort key
            // is sent; any other value is sent as given.
            if(sort!=-1)requestParams.put("sort", sort);
            // minPrice and maxPrice are primitive longs, so both are always present in the body, 0
            // included.
            requestParams.put("minPrice", minPrice);
            requestParams.put("maxPrice", maxPrice);
        } catch (JSONException e) {
            // If a put throws, the keys after it are skipped, yet the request below is still sent
            // with the body built so far.
            e.printStackTrace();
        }

        ProductFilterAPI interfaceApi = initRetrofit("https://app.shop.example/").create(ProductFilterAPI.class);

        return interfaceApi.getProductFilter(makeRequestBody(requestParams), true)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(this::handleResponse, this::handleError);
    }




    public Disposable getProductFilterForSpecialOffer(Long customerId, String anonymousCode, JSONArray categoryId, JSONArray brandId, String searchText, Integer storeId, Integer pageNumber, Integer pageSize, Boolean hasQuantity, Integer sort,long minPrice, long maxPrice, int offerType,int IsSpecialSale) {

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

            // The special-offer fields: IsSpecialSale is sent under SpecificOfferType and
            // offerType under typeCode, and IsDailyOffer is always true.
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






    public void handleResponse(ProductFilterRespons respons) {
        // Responses that fail responseIsOk, or arrive with no listener set, are dropped without
        // notice.
        if (responseIsOk(respons)) {
            if (mWebApiListener != null) {
                mWebApiListener.dataReceive(respons);
            }
        }
    }

    interface ProductFilterAPI {
        @POST("/C/ProductSearch/ProductFilter")
        Observable<ProductFilterRespons> getProductFilter(@Body RequestBody body, @Query("excludeShoppingCard") boolean excludeShoppingCard);
    }

}
