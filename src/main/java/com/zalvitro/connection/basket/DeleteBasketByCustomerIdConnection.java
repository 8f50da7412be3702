/*
 * Empties a basket by posting a JSON body that carries customerId, optionally together with a
 * guest code, a store and a sector. Both public overloads build their own body and hand it to one
 * private method, which adds customerId and sends the request. The listener learns only that the
 * call succeeded.
 */
package com.zalvitro.connection.basket;

import com.zalvitro.base.MasterRetrofitConnection;
import com.zalvitro.interfaces.webservice.basket.WebApiDeleteBasketByCustomerIdItemInterface;
import com.zalvitro.model.webapiresponse.basket.DeleteBasketByCustomerIdItemRespons;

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
 * Empties the basket of a customer (or of a guest by anonymousCode).
 */
public class DeleteBasketByCustomerIdConnection<T extends WebApiDeleteBasketByCustomerIdItemInterface> extends MasterRetrofitConnection<T> {

    public Disposable getDeleteBasketByCustomerIdItem(Long customerId) {
        // Sends customerId alone, or an empty object {} when customerId is null, because org.json
        // drops mappings that are set to null.
        return delete(new JSONObject(), customerId);
    }

    /**
     * Adds anonymousCode, storeId and sectorId first, and delete adds customerId afterwards. A
     * null anonymousCode is left out of the body.
     */
    public Disposable getDeleteBasketByCustomerIdItem(Long customerId, String anonymousCode, long storeId, long sectorId) {
        JSONObject body = new JSONObject();
        try {
            body.put("anonymousCode", anonymousCode);
            body.put("storeId", storeId);
            body.put("sectorId", sectorId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return delete(body, customerId);
    }

    /**
     * Changes the body it is given by adding customerId to it, so an object passed in is altered
     * in place.
     */
    private Disposable delete(JSONObject body, Long customerId) {
        try {
            body.put("customerId", customerId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The request runs on the io scheduler, and its result or error is delivered on the main
        // thread.
        return initRetrofit("https://app.shop.example/")
                .create(Api.class)
                .delete(makeRequestBody(body))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(this::handleResponse, this::handleError);
    }

    public void handleResponse(DeleteBasketByCustomerIdItemRespons response) {
        if (responseIsOk(response) && mWebApiListener != null) {
            // Called with no arguments, so the listener receives no data, only the signal that
            // responseIsOk accepted the response.
            mWebApiListener.dataReceive();
        }
    }

    interface Api {
        @POST("/C/ShoppingCart/DeleteByCustomerId")
        Observable<DeleteBasketByCustomerIdItemRespons> delete(@Body RequestBody body);
    }
}
