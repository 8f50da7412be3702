package com.zalvitro.connection.user;

import com.zalvitro.base.MasterRetrofitConnection;
import com.zalvitro.interfaces.webservice.LoginWebApiInterface;
import com.zalvitro.model.Place;
import com.zalvitro.model.webapiresponse.LoginResponse;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Retrofit;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * this class used to make a connection to {@link retrofit2.http.POST(String)} {@link LoginApi}
 * with process of login for normal customer
 */
public class LoginConnection<T> extends MasterRetrofitConnection<LoginWebApiInterface> {


    /**
     * userName is sent as "mobileNumber" and deviceId as "anonymousCode". A JSONException is only
     * printed, and the request is still sent with the fields set before the failure.
     */
    public Disposable login(String userName, String password, String deviceId, Place place) {
        Retrofit retrofit = initRetrofit("https://app.shop.example/");
        JSONObject root = new JSONObject();
        JSONObject locationRoot = new JSONObject();

        try {
            root.put("mobileNumber", userName);
            root.put("password", password);
            root.put("anonymousCode", deviceId);
            // The location is optional. With a null place, anonymousCurrentLocation is left out of
            // the body entirely rather than sent empty.
            if (place != null) {
                locationRoot.put("storeId", place.getStoreId());
                locationRoot.put("sectorId", place.getSectorId());
                locationRoot.put("sectorPartId", place.getSectorPartId());
                locationRoot.put("lat", place.getLat());
                locationRoot.put("lng", place.getLng());

                // JSONObject.put nests the location as an object, not as a string.
                root.put("anonymousCurrentLocation", locationRoot);
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }

        return retrofit.create(LoginApi.class).login(makeRequestBody(root)).
                observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).
                subscribe(this::handleResponse, this::handleError);

    }

    /**
     * @see #handleResponse(LoginResponse)
     */
    private interface LoginApi {
        @POST("/C/CustomerAccount/Login")
        Observable<LoginResponse> login(@Body RequestBody LogIn);
    }

    /**
     * handle success response if server come back from log in api in this method user data will catch
     * and if anything goes wrong we will send a warning to user.
     */
    public void handleResponse(LoginResponse loginResponse) {
        // A successful response must carry data, since both customer and location are read from
        // getData(). Only error code 10 maps to customerNotValidated, and other failures produce
        // no listener call here.
        if (responseIsOk(loginResponse)) {
            mWebApiListener.loginDone(loginResponse.getData().getCustomer(), loginResponse.getData().getLocation());
        } else if (loginResponse != null && loginResponse.getErrorCode() == 10) {
            mWebApiListener.customerNotValidated();
        }
    }
}
