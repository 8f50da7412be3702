/*
 * Sends a customer's email confirmation code to the server and reports the outcome to the attached
 * listener. getConfirmEmail builds the Retrofit service and runs the GET on an IO thread. The
 * parsed reply goes to handleResponse on the Android main thread, while transport failures go to
 * the inherited handleError.
 */
package com.zalvitro.connection.email;

import com.zalvitro.base.MasterRetrofitConnection;
import com.zalvitro.interfaces.webservice.email.WebApiConfirmEmailInterface;
import com.zalvitro.model.webapiresponse.ConfirmEmailResponse;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import retrofit2.http.GET;
import retrofit2.http.Path;

public class ConfirmEmailConnection<T extends WebApiConfirmEmailInterface> extends MasterRetrofitConnection<T> {

    public ConfirmEmailConnection() {
    }

    /**
     * A fresh Retrofit service is built on every call. The returned Disposable is the caller's
     * handle for cancelling delivery of the result.
     */
    public Disposable getConfirmEmail(Long customerId, String code) {

        ConfirmEmailApi api = initRetrofit("https://api.shop.example/")
                .create(ConfirmEmailApi.class);

        // subscribeOn acts on the source wherever it sits in the chain, so the request still runs
        // on Schedulers.io and the results arrive on the main thread.
        return api.getConfirmEmail(customerId, code)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(this::handleResponse, this::handleError);
    }

    /**
     * Success is decided by the response's own flag. When it is true, the server message goes to
     * dataReceive; when it is false, the message goes to errorInWebservice. If no listener is
     * attached, the reply is dropped.
     */
    public void handleResponse(ConfirmEmailResponse confirmEmailResponse) {
        if (mWebApiListener != null) {
            if (confirmEmailResponse.getSuccess())
                mWebApiListener.dataReceive(confirmEmailResponse.getMessage());
            else
                mWebApiListener.errorInWebservice(confirmEmailResponse.getMessage());
        }
    }

    interface ConfirmEmailApi {

        /**
         * With encoded = true, Retrofit inserts customerId and code into the path as given, so the
         * code must already be safe to place in a URL.
         */
        @GET(value = "/C/CustomerAccount/ConfirmEmailValidationCode/{customerId}/{code}")
        Observable<ConfirmEmailResponse> getConfirmEmail(
                @Path(value = "customerId", encoded = true) Long customerId,
                @Path(value = "code", encoded = true) String code);
    }
}
