/*
 * Asks the server whether an email address is already registered, using a GET to EmailExist. The
 * Boolean reply goes to the listener's EmailExist. The lookup runs on an io thread and the answer
 * arrives on the Android main thread.
 */
package com.zalvitro.connection.user;

import com.zalvitro.base.MasterRetrofitConnection;
import com.zalvitro.interfaces.webservice.CheckExistEmailInterface;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import retrofit2.Retrofit;
import retrofit2.http.GET;
import retrofit2.http.Path;

public class CheckExistEmailConnection<T extends CheckExistEmailInterface> extends MasterRetrofitConnection<T> {

    public Disposable CheckEmailExist(String email) {
        Retrofit retrofit = initRetrofit("https://app.shop.example/");
        return retrofit.create(CheckExistEmailConnection.CheckExistPhoneApi.class).CheckEmailExist(email).
                observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).
                subscribe(this::handleResponse, this::handleError);

    }

    interface CheckExistPhoneApi {
        /**
         * encoded = true puts the address into the path exactly as given, so any characters that
         * need escaping must already be escaped by the caller.
         */
        @GET("C/CustomerAccount/EmailExist/{email}")
        Observable<Boolean> CheckEmailExist(@Path(value = "email", encoded = true) String city);

    }

    public void handleResponse(Boolean CheckExistPhoneResponse) {
         ((CheckExistEmailInterface) mWebApiListener).EmailExist(CheckExistPhoneResponse);
    }
}
