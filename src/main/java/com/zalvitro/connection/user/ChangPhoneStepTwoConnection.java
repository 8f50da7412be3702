/*
 * Finishes a phone-number change by posting the contact id, new number and verification code as
 * JSON to the ChangeUserName endpoint, then tells the listener the change is done. The network
 * call runs on an io thread, and the outcome reaches handleResponse or the inherited handleError
 * on the Android main thread.
 */
package com.zalvitro.connection.user;

import com.zalvitro.R;
import com.zalvitro.base.MasterRetrofitConnection;
import com.zalvitro.interfaces.webservice.user.ChangePhoneStepTowWebApiInterface;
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

public class ChangPhoneStepTwoConnection<T extends ChangePhoneStepTowWebApiInterface> extends MasterRetrofitConnection<T> {

    /**
     * Returns null without sending when a JSON put throws, after reporting the failure through
     * sendError. Otherwise it returns the Disposable of the running request.
     */
    public Disposable VerifyChangePhoneNumberCode(String contactId, String newNumber, String verifyCode) {

        Retrofit retrofit = initRetrofit("https://app.shop.example/");
        JSONObject root = new JSONObject();
        try {
            root.put("ContactId", contactId);
            root.put("NewPrimaryMobile", newNumber);
            root.put("VerificationCode", verifyCode);

        } catch (Exception e) {
            sendError(getString(R.string.message_webservice_error_making_request_objects));
            return null;
        }
        return retrofit.create(ChangPhoneNumberApi.class).changPhoneNumber(makeRequestBody(root)).
                observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).
                subscribe(this::handleResponse, this::handleError);
    }

    private interface ChangPhoneNumberApi {
        @POST("/C/CustomerAccount/ChangeUserName")
        Observable<BaseServerResponse> changPhoneNumber(@Body RequestBody log);
    }


    /**
     * The listener's changePhoneNumber is called only for responses that responseIsOk accepts.
     */
    public void handleResponse(BaseServerResponse baseServerResponse) {

        if (responseIsOk(baseServerResponse)) {
            ((ChangePhoneStepTowWebApiInterface) mWebApiListener).changePhoneNumber();
        }
    }
}
