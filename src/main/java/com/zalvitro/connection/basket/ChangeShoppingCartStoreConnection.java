/*
 * Posts the customer or guest, its coordinates and, when given, the previously chosen Place as
 * JSON. The request runs on the io scheduler. On the main thread, handleResponse passes the
 * server's new place data and its message to changeShoppingDone.
 */
package com.zalvitro.connection.basket;

import com.zalvitro.base.MasterRetrofitConnection;
import com.zalvitro.interfaces.webservice.basket.WebApiChangeShoppingCartStoreInterface;
import com.zalvitro.model.Place;
import com.zalvitro.model.basket.ChangeShoppingCartStoreRespons;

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
 * Moves the basket to the store that serves the given location. The listener gets the new place
 * and the server's message.
 */
public class ChangeShoppingCartStoreConnection<T extends WebApiChangeShoppingCartStoreInterface> extends MasterRetrofitConnection<T> {

    /**
     * currentLocation is the Place the customer had chosen, when the caller has one (callers
     * without one pass null); its store and sector travel as anonymousCurrentLocation.
     */
    public Disposable ChangeShoppingCartStore(Long customerId, String anonymousCode, Long sectorPartId, Double lat, Double lng, Object currentLocation) {
        // The top-level keys are customerId, anonymousCode, sectorPartId, latitude and longitude.
        // Because lat and lng are boxed, a null value is simply omitted like any other null, while
        // a NaN value makes put throw.
        JSONObject body = new JSONObject();
        try {
            body.put("customerId", customerId);
            body.put("anonymousCode", anonymousCode);
            body.put("sectorPartId", sectorPartId);
            body.put("latitude", lat);
            body.put("longitude", lng);
            // instanceof is false both for null and for any object that is not a Place, so in
            // either case the body has no anonymousCurrentLocation.
            if (currentLocation instanceof Place) {
                Place place = (Place) currentLocation;
                // The nested object uses the keys lat and lng rather than latitude and longitude.
                // It also repeats sectorPartId, taken from the Place, which may differ from the
                // top-level argument.
                JSONObject location = new JSONObject();
                location.put("storeId", place.getStoreId());
                location.put("storeTypeId", place.getStoreTypeId());
                location.put("sectorId", place.getSectorId());
                location.put("sectorPartId", place.getSectorPartId());
                location.put("lat", place.getLat());
                location.put("lng", place.getLng());
                // This put comes last, after every nested value has been added, so if one nested
                // put throws, the whole nested object is missing while the top-level keys remain.
                body.put("anonymousCurrentLocation", location);
            }
        } catch (JSONException e) {
            // The exception is only printed, and the request is still sent with whatever keys were
            // added so far.
            e.printStackTrace();
        }
        return initRetrofit("https://app.shop.example/")
                .create(Api.class)
                .changeStore(makeRequestBody(body))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(this::handleResponse, this::handleError);
    }

    public void handleResponse(ChangeShoppingCartStoreRespons response) {
        if (responseIsOk(response) && mWebApiListener != null) {
            // Passes the data and the message as separate arguments, only if responseIsOk passes
            // and a listener exists.
            mWebApiListener.changeShoppingDone(response.data, response.getMessage());
        }
    }

    interface Api {
        @POST("/C/ShoppingCart/ChangeShoppingCartStore")
        Observable<ChangeShoppingCartStoreRespons> changeStore(@Body RequestBody body);
    }
}
