/*
 * Posts a customer id and a pair of coordinates as a JSON body and passes the whole parsed
 * response to the listener.
 */
package com.zalvitro.connection;

import com.zalvitro.base.MasterRetrofitConnection;
import com.zalvitro.interfaces.webservice.WebApiStoreTypesInterface;
import com.zalvitro.model.webapiresponse.StoreTypesRespons;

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
 * The store types that serve a location.
 */
public class StoreTypesConnection<T extends WebApiStoreTypesInterface> extends MasterRetrofitConnection<T> {

    /**
     * A null customerId leaves its key out, because org.json removes a mapping that is set to
     * null.
     */
    public Disposable getStoreTypes(Long customerId, double lat, double lng) {
        JSONObject body = new JSONObject();
        try {
            body.put("customerId", customerId);
            body.put("latitude", lat);
            body.put("longitude", lng);
        } catch (JSONException e) {
            // A NaN or infinite coordinate makes put throw. The exception is only printed, and the
            // request still goes out with the keys added before the failure.
            e.printStackTrace();
        }
        // The request runs on the io scheduler, and its result or error comes back on the main
        // thread to handleResponse or handleError.
        return initRetrofit("https://app.shop.example/")
                .create(Api.class)
                .getStoreTypes(makeRequestBody(body))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(this::handleResponse, this::handleError);
    }

    /**
     * Unlike the rule and slider connections, this one passes the listener the full response
     * rather than its data field.
     */
    public void handleResponse(StoreTypesRespons response) {
        if (responseIsOk(response) && mWebApiListener != null) {
            mWebApiListener.dataReceive(response);
        }
    }

    interface Api {
        @POST("/C/Location/GetStoreTypesV2")
        Observable<StoreTypesRespons> getStoreTypes(@Body RequestBody body);
    }
}
