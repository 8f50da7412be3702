/*
 * Starts a phone-number change by posting a JSON body with the contact id, old and new numbers,
 * password and send method to the RequestChangeUserName endpoint. The request runs on an io
 * thread, and its result is delivered on the Android main thread to handleResponse, or to the
 * inherited handleError.
 */
package com.zalvitro.connection.user;

import com.zalvitro.R;
import com.zalvitro.base.MasterRetrofitConnection;
import com.zalvitro.interfaces.webservice.user.ChangePhoneStepOneWebApiInterface;
import com.zalvitro.model.BaseServerResponse;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import okhttp3.RequestBody;

import org.json.JSONObject;

import retrofit2.Retrofit;
import retrofit2.http.Body;
import retrofit2.http.POST;

public class ChangPhoneStepOneConnection<T extends ChangePhoneStepOneWebApiInterface> extends MasterRetrofitConnection<T> {

    /**
     * Returns the subscription's Disposable so the caller can cancel the request. Returns null
     * when building the JSON fails; in that case sendError has already been called and nothing is
     * sent.
     */
    public Disposable changePhoneNumber(String phoneNumber, String id, String newNumber, String password, int sendMethod) {
        Retrofit retrofit = initRetrofit("https://app.shop.example/");
        JSONObject root = new JSONObject();
        try {
            root.put("ContactId", id);
            root.put("OldPrimaryMobile", phoneNumber);
            root.put("NewPrimaryMobile", newNumber);
            root.put("Password", password);
            root.put("SendMethod", sendMethod);
        } catch (Exception e) {
            sendError(getString(R.string.message_webservice_error_making_request_objects));
            return null;
        }
        retrofit.create(ChangPhoneNumberApi.class).changPhoneNumber(makeRequestBody(root));
        return retrofit.create(ChangPhoneNumberApi.class).changPhoneNumber(makeRequestBody(root)).
                observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).
                subscribe(this::handleResponse, this::handleError);
    }

    private interface ChangPhoneNumberApi {
        @POST("/C/CustomerAccount/RequestChangeUserName")
        Observable<BaseServerResponse> changPhoneNumber(@Body RequestBody log);
    }


    /**
     * Calls sendVerifyCode on the listener only when responseIsOk accepts the response; for any
     * other response this method does nothing.
     */
    public void handleResponse(BaseServerResponse baseServerResponse) {
        if (responseIsOk(baseServerResponse)) {
            ((ChangePhoneStepOneWebApiInterface) mWebApiListener).sendVerifyCode();
        }
    }
}
