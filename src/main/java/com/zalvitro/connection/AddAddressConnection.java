/*
 * Posts a new customer address and sends the outcome to the listener on the main thread. The JSON
 * body is the address serialized by Gson, plus the customer, transferee and sector fields.
 * handleResponse splits the reply three ways: success, the store-change case with error code 20,
 * or an error message.
 */
package com.zalvitro.connection;

import com.google.gson.Gson;
import com.zalvitro.base.MasterRetrofitConnection;
import com.zalvitro.interfaces.webservice.WebApiAddAddressInterface;
import com.zalvitro.model.address.Address;
import com.zalvitro.model.webapiresponse.address.AddAddressResponse2;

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
 * Saves a new address. On success the data is the new address id; error code 20 means the address
 * lies outside the current store, and its data lists the places that serve it.
 */
public class AddAddressConnection<T extends WebApiAddAddressInterface> extends MasterRetrofitConnection<T> {

    public Disposable addAddress(Long customerId, String transferee, Long sectorPartId, Integer sectorId, Address addressModel) {
        JSONObject body;
        try {
            // The address's own fields come first; the four put calls below add to them or
            // overwrite them. With org.json, putting a null value removes the key, so a null id is
            // left out of the body.
            body = new JSONObject(new Gson().toJson(addressModel));
            body.put("customerId", customerId);
            body.put("transferee", transferee);
            body.put("sectorPartId", sectorPartId);
            body.put("sectorId", sectorId);
        } catch (JSONException e) {
            e.printStackTrace();
            body = new JSONObject();
        }
        // The request is made on the io scheduler and the reply is handled on the main thread. The
        // Disposable is returned so the caller can cancel it.
        return initRetrofit("https://app.shop.example/")
                .create(Api.class)
                .addAddress(makeRequestBody(body))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(this::handleResponse, this::handleError);
    }

    public void handleResponse(AddAddressResponse2 response) {
        // A null reply, or no listener to tell, is dropped silently.
        if (response == null || mWebApiListener == null) {
            return;
        }
        if (response.getSuccess()) {
            mWebApiListener.dataReceive(response);
        } else if (response.getErrorCode() == 20) {
            mWebApiListener.changeStore(response);
        } else {
            sendError(response.getMessage());
        }
    }

    interface Api {
        /**
         * Retrofit builds the implementation of this interface; the path is relative to the base
         * URL given to initRetrofit.
         */
        @POST("/C/CustomerAccount/AddAddress/")
        Observable<AddAddressResponse2> addAddress(@Body RequestBody body);
    }
}
