/*
 * Changes a customer's password by posting the customer id and the current and new passwords as
 * JSON to the ChangePassword endpoint. It then passes the last password update time from the reply
 * to the listener. The request runs on an io thread, and handleResponse or the inherited
 * handleError receives the result on the Android main thread.
 */
package com.zalvitro.connection.user;

import com.zalvitro.R;
import com.zalvitro.base.MasterRetrofitConnection;
import com.zalvitro.interfaces.webservice.user.ChangePasswordWebApiInterface;
import com.zalvitro.model.webapiresponse.PasswordChangeResponse;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import okhttp3.RequestBody;

import org.json.JSONObject;

import retrofit2.Retrofit;
import retrofit2.http.Body;
import retrofit2.http.POST;

public class ChangePasswordConnection<T extends ChangePasswordWebApiInterface> extends MasterRetrofitConnection<T> {

    /**
     * Returns null after sendError when the JSON body cannot be built, so callers must allow for a
     * null Disposable.
     */
    public Disposable changePassword(Long userId, String currentPassword, String newPassword) {
        Retrofit retrofit = initRetrofit("https://app.shop.example/");
        JSONObject root = new JSONObject();
        try {
            root.put("customerId", userId);
            root.put("currentPassword", currentPassword);
            root.put("newPassword", newPassword);

        } catch (Exception e) {
            sendError(getString(R.string.message_webservice_error_making_request_objects));
            return null;
        }
        return retrofit.create(RecoverPasswordApi.class).recoverPassword(makeRequestBody(root)).
                observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).
                subscribe(this::handleResponse, this::handleError);


    }

    /**
     * Only for a response that responseIsOk accepts does it read
     * getDataX().getLastUpdatePasswordEpoch() and pass that value to passwordChanged.
     */
    public void handleResponse(PasswordChangeResponse passwordChangeResponse) {
        if (responseIsOk(passwordChangeResponse)) {
            ((ChangePasswordWebApiInterface) mWebApiListener).passwordChanged(passwordChangeResponse.getDataX().getLastUpdatePasswordEpoch());
        }
    }

    private interface RecoverPasswordApi {
        @POST("/C/CustomerAccount/ChangePassword")
        Observable<PasswordChangeResponse> recoverPassword(@Body RequestBody recoverPasswordObject);
    }
}
