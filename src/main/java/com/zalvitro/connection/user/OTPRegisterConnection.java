/*
 * Sends a one-time-password registration request and reports the outcome to the listener held by
 * the base connection. login builds a JSON body from the mobile number, the device type code and
 * the terms-confirmation flag held in the shared Singleton. It posts the body through a Retrofit
 * proxy and subscribes, so that handleResponse or the inherited handleError runs on the Android
 * main thread.
 */
package com.zalvitro.connection.user;

import com.zalvitro.base.MasterRetrofitConnection;
import com.zalvitro.interfaces.webservice.OTPRegisterWebApiInterface;
import com.zalvitro.model.webapiresponse.OTPRegisterResponse;
import com.zalvitro.utility.Singleton;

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

public class OTPRegisterConnection<T extends OTPRegisterWebApiInterface> extends MasterRetrofitConnection<T> {

    /**
     * Retrofit service for the registration endpoint. The body is whatever RequestBody
     * makeRequestBody produces from the JSON object.
     */
    private interface OTPRegisterApi {
        @POST("/C/CustomerAccount/OTPRegister")
        Observable<OTPRegisterResponse> OTPRegister(@Body RequestBody body);
    }

    public Disposable login(String mobile,
                            int deviceTypeCode) {
        Retrofit retrofit = initRetrofit("https://zalvitroApp.zalvitro.com/");
        JSONObject rootObject = new JSONObject();
        try {
            rootObject.put("mobile", mobile);
            rootObject.put("deviceTypeCode", deviceTypeCode);
            // confirmTerms is read from the Singleton at call time, so it has to be set before
            // login is called.
            rootObject.put("confirmTerms",Singleton.getInstance().isConfirmTerms());

        } catch (JSONException e) {
            // A JSON failure is only printed, and the request still goes out with the keys put
            // before the failure.
            e.printStackTrace();
        }
        OTPRegisterApi api = retrofit.create(OTPRegisterApi.class);
        Observable<OTPRegisterResponse> call = api.OTPRegister(makeRequestBody(rootObject));

        // subscribeOn moves the network call onto the IO scheduler, and observeOn delivers both
        // callbacks on the main thread. The returned Disposable lets the caller cancel the
        // request.
        return call.observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(this::handleResponse, this::handleError);

    }

    public void handleResponse(OTPRegisterResponse response) {
        // A response that fails responseIsOk calls errorInWebservice with the server message only
        // when its error code is 10. Any other failure produces no callback from this method.
        if (responseIsOk(response))

            ((OTPRegisterWebApiInterface) mWebApiListener).OTPRegisterDone(response);
        else if (response != null && response.getErrorCode() == 10)
            ((OTPRegisterWebApiInterface) mWebApiListener).errorInWebservice(response.getMessage());
    }
}
