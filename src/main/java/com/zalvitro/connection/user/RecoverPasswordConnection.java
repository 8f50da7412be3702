/*
 * Confirms a password reset by posting the mobile number, validation code and new password as a
 * URL-encoded form. When the server accepts, it tells the listener passwordChanged. Each call to
 * recoverPassword builds a fresh Retrofit proxy and subscribes with handleResponse and the
 * inherited handleError, observing on the main thread.
 */
package com.zalvitro.connection.user;

import com.zalvitro.base.MasterRetrofitConnection;
import com.zalvitro.interfaces.webservice.user.RecoverPasswordWebApiInterface;
import com.zalvitro.model.BaseServerResponse;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import retrofit2.Retrofit;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public class RecoverPasswordConnection<T extends RecoverPasswordWebApiInterface> extends MasterRetrofitConnection<T> {

    public Disposable recoverPassword(String mobileNumber,
                                      String password, String ValidationCode) {

        Retrofit retrofit = initRetrofit("https://zalvitroApp.zalvitro.com/");
        RecoverPasswordApi interfaceApi = retrofit.create(RecoverPasswordApi.class);

        // The arguments are reordered because the service method takes the code before the new
        // password. This way ValidationCode lands in the "code" field and password lands in
        // "newPassword".
        Observable<BaseServerResponse> call = interfaceApi.recoverPassword(mobileNumber,ValidationCode,password);
        return call.observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(this::handleResponse, this::handleError);
    }

    /**
     * Only a response that passes responseIsOk produces a callback. Other outcomes get no call
     * from this method.
     */
    public void handleResponse(BaseServerResponse response) {
        if (responseIsOk(response))
            ((RecoverPasswordWebApiInterface) mWebApiListener).passwordChanged();

    }

    private interface RecoverPasswordApi {
        @FormUrlEncoded
        @POST("/C/CustomerAccount/ConfirmResetPassword")
        Observable<BaseServerResponse> recoverPassword(
                @Field("mobileNumber") String mobileNumber,
                @Field("code") String code,
                @Field("newPassword") String newPassword
        );

    }

}
