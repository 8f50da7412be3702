/*
 * Asks the server to send a password-reset code by SMS to a mobile number, and reports success to
 * the listener with the server's message. requestCodeWithSms builds a Retrofit proxy and issues a
 * GET with the number in the URL path. It routes the result to handleResponse or the inherited
 * handleError on the main thread.
 */
package com.zalvitro.connection.user;

import com.zalvitro.base.MasterRetrofitConnection;
import com.zalvitro.interfaces.webservice.user.ResetPasswordCodeWebApiInterface;
import com.zalvitro.model.BaseServerResponse;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import retrofit2.Retrofit;
import retrofit2.http.GET;
import retrofit2.http.Path;

public class ResetPasswordCodeConnection<T extends ResetPasswordCodeWebApiInterface> extends MasterRetrofitConnection<T> {

    public Disposable requestCodeWithSms(String mobileNumber) {

        Retrofit retrofit = initRetrofit("https://zalvitroApp.zalvitro.com/");
        mobileVerificationApi interfaceApi = retrofit.create(mobileVerificationApi.class);
        Observable<BaseServerResponse> call = interfaceApi.requestSendSms(mobileNumber);

        return call.observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(this::handleResponse, this::handleError);
    }


    private interface mobileVerificationApi {

        /**
         * encoded = true inserts the number into the path as given, without percent-encoding. The
         * caller must therefore pass a value that is already safe inside a URL path.
         */
        @GET("/C/CustomerAccount/ResetPassword/{customerMobileNumber}")
        Observable<BaseServerResponse> requestSendSms(@Path(encoded = true, value = "customerMobileNumber") String mobileNumber
        );

    }


    private void handleResponse(BaseServerResponse response) {
        // A response that fails responseIsOk gets no callback from this method.
        if (responseIsOk(response)) {
            ((ResetPasswordCodeWebApiInterface) mWebApiListener).sendSuccessfully(response.getMessage());
        }
    }

    /**
     * Overrides the base connect timeout with 60. The unit is whatever the base class applies to
     * this value.
     */
    @Override
    protected long getConnectTimeout() {
        return 60;
    }
}
