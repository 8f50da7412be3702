/*
 * Posts one basket line as a flat JSON body carrying its store, sector and supplier details, and
 * reports back the item count from the reply.
 */
package com.zalvitro.connection.basket;

import com.zalvitro.base.MasterRetrofitConnection;
import com.zalvitro.interfaces.webservice.basket.WebApiAddBasketItemInterface;
import com.zalvitro.model.webapiresponse.basket.AddBasketItemRespons;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Sets the quantity of one product in the basket; quantity 0 removes it. The listener gets the
 * basket's item count.
 */
public class AddBasketItemConnection<T extends WebApiAddBasketItemInterface> extends MasterRetrofitConnection<T> {

    public Disposable addBasketItem(long storeId, Long customerId, long productId, int quantity, int shoppingTypeId,
                                    String anonymousCode, long sectorPartId, long sectorId, boolean isSupplier,
                                    String supplierName, long productStoreId) {
        // All eleven values go into one flat JSON object under the same names as the parameters.
        JSONObject body = new JSONObject();
        try {
            body.put("storeId", storeId);
            // A null customerId, anonymousCode or supplierName leaves its key out, because
            // org.json removes a mapping that is set to null, so a guest request can carry
            // anonymousCode without any customerId.
            body.put("customerId", customerId);
            body.put("productId", productId);
            body.put("quantity", quantity);
            body.put("shoppingTypeId", shoppingTypeId);
            body.put("anonymousCode", anonymousCode);
            body.put("sectorPartId", sectorPartId);
            body.put("sectorId", sectorId);
            body.put("isSupplier", isSupplier);
            body.put("supplierName", supplierName);
            body.put("productStoreId", productStoreId);
        } catch (JSONException e) {
            // None of these puts takes a double, so no JSONException is expected. The catch exists
            // only because put declares the checked exception.
            e.printStackTrace();
        }
        // The request runs on the io scheduler, and the result or error is delivered on the main
        // thread.
        return initRetrofit("https://app.shop.example/")
                .create(Api.class)
                .addBasketItem(makeRequestBody(body))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(this::handleResponse, this::handleError);
    }

    /**
     * The count is read from the nested data object. A response that responseIsOk rejects never
     * reaches the listener.
     */
    public void handleResponse(AddBasketItemRespons response) {
        if (responseIsOk(response) && mWebApiListener != null) {
            mWebApiListener.dataReceive(response.data.count);
        }
    }

    interface Api {
        @POST("/C/ShoppingCart/AddToShoppingCart")
        Observable<AddBasketItemRespons> addBasketItem(@Body RequestBody body);
    }
}
