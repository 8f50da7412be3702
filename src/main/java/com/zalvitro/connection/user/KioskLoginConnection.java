package com.zalvitro.connection.user;

import com.zalvitro.base.MasterRetrofitConnection;
import com.zalvitro.interfaces.webservice.KioskLoginWebApiInterface;
import com.zalvitro.model.Place;
import com.zalvitro.model.webapiresponse.KioskLoginResponse;
import com.zalvitro.utility.SecurityHelper;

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
 * with process of login for kiosk
 */
public class KioskLoginConnection<T extends KioskLoginWebApiInterface> extends MasterRetrofitConnection<T> {


    /**
     * Sends the mobile number, the password, the device id as anonymousCode, and the current login
     * token. A JSONException is only printed, and the request is still sent with the fields set so
     * far.
     */
    public Disposable login(String userName, String password, String deviceId, Place place) {
        Retrofit retrofit = initRetrofit("https://app.shop.example/");
        JSONObject root = new JSONObject();

        try {
            root.put("mobileNumber", userName);
            root.put("password", password);
            root.put("anonymousCode", deviceId);
            // The token is read from the SecurityHelper singleton at call time, so it must be in
            // place before login is called.
            root.put("loginToken", SecurityHelper.getInstance().getLoginToken());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return retrofit.create(LoginApi.class).login(makeRequestBody(root)).
                observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).
                subscribe(this::handleResponse, this::handleError);
    }

    /**
     * @see #handleResponse(KioskLoginResponse)
     */
    private interface LoginApi {
        /**
         * Kiosk logins use their own endpoint, LoginKiosk, not Login.
         */
        @POST("/C/CustomerAccount/LoginKiosk")
        Observable<KioskLoginResponse> login(@Body RequestBody LogIn);
    }

    /**
     * handle success response if server come back from log in api in this method user data will catch
     * and if anything goes wrong we will send a warning to user.
     */
    public void handleResponse(KioskLoginResponse response) {
        // Any response failing responseIsOk, whatever the reason, is reported as
        // customerNotValidated. LoginConnection does this only for error code 10.
        if (responseIsOk(response)) {
            ((KioskLoginWebApiInterface) mWebApiListener).loginDone(response.getData());
        } else {
            ((KioskLoginWebApiInterface) mWebApiListener).customerNotValidated();
        }
    }
}
