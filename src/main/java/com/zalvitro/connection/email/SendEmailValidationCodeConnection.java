/*
 * Asks the server to email a validation code to the given address and forwards the result to the
 * attached listener. getSendEmail creates the Retrofit service and runs the GET on an IO thread.
 * The reply is delivered to handleResponse on the main thread, and errors go to the inherited
 * handleError.
 */
package com.zalvitro.connection.email;

import com.zalvitro.base.MasterRetrofitConnection;
import com.zalvitro.interfaces.webservice.email.WebApiSendEmailInterface;
import com.zalvitro.model.webapiresponse.ValidationCodeResponse;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import retrofit2.http.GET;
import retrofit2.http.Path;

public class SendEmailValidationCodeConnection<T extends WebApiSendEmailInterface> extends MasterRetrofitConnection<T> {

    public SendEmailValidationCodeConnection() {
    }

    /**
     * Each call builds its own Retrofit service. Disposing the returned Disposable stops the
     * result from being delivered.
     */
    public Disposable getSendEmail(Long customerId, String email) {

        SendEmailApi api = initRetrofit("https://api.shop.example/")
                .create(SendEmailApi.class);

        return api.getCogetSendEmail(customerId, email)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(this::handleResponse, this::handleError);
    }

    public void handleResponse(ValidationCodeResponse validationCodeResponse) {
        if (mWebApiListener != null) {
            // On success, both the response data and its message go to dataReceive. On failure,
            // only the message goes to errorInWebservice. Nothing is reported when no listener is
            // attached.
            if (validationCodeResponse.getSuccess()) {
                mWebApiListener.dataReceive(validationCodeResponse.getData(),validationCodeResponse.getMessage());
            } else
                mWebApiListener.errorInWebservice(validationCodeResponse.getMessage());
        }
    }

    interface SendEmailApi {
        /**
         * Both path values are marked encoded, so the email is placed into the URL without
         * percent-encoding. It must already be in a form that a path segment can carry.
         */
        @GET(value = "/C/CustomerAccount/SendEmailValidationCode/{customerId}/{email}")
        Observable<ValidationCodeResponse> getCogetSendEmail(
                @Path(value = "customerId", encoded = true) Long customerId,
                @Path(value = "email", encoded = true) String email);
    }
}
