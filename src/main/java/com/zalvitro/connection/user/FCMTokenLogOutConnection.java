/*
 * Unregisters a notification token by sending the token and contact id as JSON to
 * UnSetCustomerToken, and tells the listener when the server accepts. The request runs on an io
 * thread, and handleResponse or the inherited handleError runs on the Android main thread.
 */
package com.zalvitro.connection.user;

import com.zalvitro.base.MasterRetrofitConnection;
import com.zalvitro.interfaces.webservice.FCMTokenWebApiInterface;
import com.zalvitro.model.BaseServerResponse;
import com.zalvitro.model.webapiresponse.FCMTokenResponse;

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

public class FCMTokenLogOutConnection<T extends FCMTokenWebApiInterface> extends MasterRetrofitConnection<T> {

    public Disposable sendFCMToken(String fcmToken, String userId) {

        Retrofit retrofit = initRetrofit("https://app.shop.example/");

        JSONObject root = new JSONObject();

        // A JSONException here is only printed. The request is still sent with whatever fields
        // were set before the failure.
        try {
            root.put("UserToken", fcmToken);
            root.put("ContactId", userId);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return retrofit.create(FCMTokenLogOutConnection.FCMTokenApi.class).
                sendToken(makeRequestBody(root)).observeOn(AndroidSchedulers.mainThread()).
                subscribeOn(Schedulers.io()).subscribe(this::handleResponse, this::handleError);
    }

    private interface FCMTokenApi {
        @POST("/C/NotificationToken/UnSetCustomerToken")
        Observable<FCMTokenResponse> sendToken(@Body RequestBody fcmToken);
    }

    /**
     * sendFCMTokenDone is called only when responseIsOk accepts the response and a listener is
     * set. The FCMTokenResponse emitted by the API is received here as a BaseServerResponse.
     */
    private void handleResponse(BaseServerResponse response) {
        if (responseIsOk(response) && mWebApiListener != null)
            ((FCMTokenWebApiInterface) mWebApiListener).sendFCMTokenDone();
    }
}
