/*
 * Checks whether a mobile number is already registered. getUserInfo sends a GET to MobileExist,
 * and handleResponse passes the Boolean reply straight to the listener's UserExist. The request
 * runs on an io thread. Results, or errors through the inherited handleError, come back on the
 * Android main thread.
 */
package com.zalvitro.connection.user;

import com.zalvitro.base.MasterRetrofitConnection;
import com.zalvitro.interfaces.webservice.CheckExistPhoneNumberInterface;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import retrofit2.Retrofit;
import retrofit2.http.GET;
import retrofit2.http.Path;

public class CheckExistPhoneNumberConnection<T extends CheckExistPhoneNumberInterface> extends MasterRetrofitConnection<T> {


    public Disposable getUserInfo(String phone) {
        Retrofit retrofit = initRetrofit("https://app.shop.example/");
        return retrofit.create(CheckExistPhoneNumberConnection.CheckExistPhoneApi.class).getContactInfo(phone).
                observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).
                subscribe(this::handleResponse, this::handleError);

    }

    interface CheckExistPhoneApi {
        /**
         * The number is inserted into the path without URL encoding, so it must already be valid
         * in a URL path segment.
         */
        @GET("C/CustomerAccount/MobileExist/{mobile}")
        Observable<Boolean> getContactInfo(@Path(value = "mobile", encoded = true) String city);

    }

    public void  handleResponse(Boolean CheckExistPhoneResponse) {
        ((CheckExistPhoneNumberInterface) mWebApiListener).UserExist(CheckExistPhoneResponse);
    }
}
