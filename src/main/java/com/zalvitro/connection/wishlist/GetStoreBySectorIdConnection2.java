/*
 * Asks the server for the store for a customer's location and reduces the reply to a one-element
 * Place list. getStore builds a JSON body from the sector part, the coordinates and, optionally, a
 * given place, then POSTs it on IO. handleResponse picks one of three outcomes on the main thread:
 * data to the listener, removeBasket, or sendError. Both listener paths go through map, which
 * copies the first returned PlaceNew into a Place.
 */
package com.zalvitro.connection.wishlist;

import com.zalvitro.base.MasterRetrofitConnection;
import com.zalvitro.interfaces.webservice.WebApiGetStoreIdInterface;
import com.zalvitro.model.Place;
import com.zalvitro.model.PlaceNew;
import com.zalvitro.model.webapiresponse.GetStoreListResponse;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.http.Body;
import retrofit2.http.POST;

public class GetStoreBySectorIdConnection2<T extends WebApiGetStoreIdInterface> extends MasterRetrofitConnection<T> {


    interface CheckExistPhoneApi {
        @POST("/C/Location/GetStore")
        Observable<GetStoreListResponse> getStore(@Body RequestBody body);
    }


    public GetStoreBySectorIdConnection2() {

    }


    public Disposable getStore(Long customerId, Long sectorId, Double lat, Double lng, String anonymousCode, Place place){

        JSONObject jsonObject = new JSONObject();

        try {
            jsonObject.put("customerId", customerId);
            // The sectorId argument is sent under the key sectorPartId.
            jsonObject.put("sectorPartId", sectorId);
            jsonObject.put("anonymousCode", anonymousCode);
            if (place != null) {
                // The nested object is built only when a place is given, so without one the
                // anonymousCurrentLocation key is absent.
                JSONObject jsonObjectAnonymousCode = new JSONObject();
                jsonObjectAnonymousCode.put("storeId", place.getStoreId());
                jsonObjectAnonymousCode.put("storeTypeId", place.getStoreTypeId());
                jsonObjectAnonymousCode.put("storeName", place.getStoreName());
                jsonObjectAnonymousCode.put("sectorId", place.getSectorId());
                jsonObjectAnonymousCode.put("sectorName", place.getSectorName());
                jsonObjectAnonymousCode.put("sectorPartId", place.getSectorPartId());
                jsonObjectAnonymousCode.put("lat", place.getLat());
                jsonObjectAnonymousCode.put("lng", place.getLng());
                jsonObject.put("anonymousCurrentLocation", jsonObjectAnonymousCode);
            }
            // The given coordinates (a newly picked point); without them, the place's
            jsonObject.put("latitude", lat == null && place != null ? Double.valueOf(place.getLat()) : lat);
            // Double.valueOf keeps both ternary branches Double, so a null coordinate with no
            // place is put as null (which drops the key) instead of being unboxed and throwing.
            // Each axis falls back on its own: lat 35.7 with lng null and a place lng of 51.4
            // sends 35.7 and 51.4.
            jsonObject.put("longitude", lng == null && place != null ? Double.valueOf(place.getLng()) : lng);
        } catch (JSONException e) {

        }

        // The JSONException above is swallowed silently, so the request still goes out with the
        // keys put before the failure.
        return   initRetrofit("https://api.shop.example/")
                .create(CheckExistPhoneApi.class)
                .getStore(makeRequestBody(jsonObject))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(this::handleResponse,this::handleError);

    }


    public void handleResponse(GetStoreListResponse response) {

        // A null reply causes no callback at all, neither data nor error.
        if (response != null) {

            if (response.getSuccess()) {

                // On success the data is mapped, so it must hold at least one entry.
                mWebApiListener.dataReceive(map(response.data));
            } else if (!response.getSuccess() && response.getErrorCode() == 20) {
                // For error code 20 the reply's data is still mapped and passed, together with the
                // message, to removeBasket; map needs a non-empty list here too.
                mWebApiListener.removeBasket(response.getMessage(), map(response.data));
            } else {
                // Every other failure passes only the message to the inherited sendError.
                sendError(response.getMessage());
            }

        }

    }

    /**
     * Only the first PlaceNew is copied and later entries are dropped. An empty list makes get(0)
     * throw IndexOutOfBoundsException, and a null list throws NullPointerException. Place fields
     * not set here, such as the store name, keep the values a new Place starts with.
     */
    public List<Place> map(List<PlaceNew> list) {

        Place place=new Place();
        PlaceNew currentPlace = list.get(0);

        place.setCityId(currentPlace.getCityId());
        place.setCityName(currentPlace.getCityName());
        place.setCustomerId(currentPlace.getCustomerId());
        place.setDescription(currentPlace.getDescription());
        place.setImageUrl(currentPlace.getImageUrl());
        place.setLat(currentPlace.getLat());
        place.setLng(currentPlace.getLng());
        place.setSectorId(currentPlace.getSectorId());
        place.setSectorName(currentPlace.getSectorName());
        place.setSectorPartId(currentPlace.getSectorPartId());
        place.setSectorPartName(currentPlace.getSectorPartName());
        place.setStoreId(currentPlace.getStoreId());
        place.setStoreType(currentPlace.getStoreType());
        place.setStoreTypeId(currentPlace.getStoreTypeId());


        // Each call returns a new list that holds exactly the one mapped place.
        List<Place> placeList = new ArrayList<>();
        placeList.add(place);

        return placeList;

    }

}
