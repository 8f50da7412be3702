/*
 * Fetches a customer's account details by id with a GET to GetCustomerInfo and passes the
 * response's data field to the listener's contactInfoDone. The request runs on an io thread, and
 * handleResponse or the inherited handleError runs on the Android main thread.
 */
package com.zalvitro.connection.user;

import com.zalvitro.base.MasterRetrofitConnection;
import com.zalvitro.interfaces.webservice.ContactInfoWebApiInterface;
import com.zalvitro.model.webapiresponse.ContactInfoRespons;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import retrofit2.Retrofit;
import retrofit2.http.GET;
import retrofit2.http.Path;

public class ContactInfoConnection<T extends ContactInfoWebApiInterface> extends MasterRetrofitConnection<T> {

    public Disposable getUserInfo(Long userId) {
        Retrofit retrofit = initRetrofit("https://app.shop.example/");
        return retrofit.create(ContactInfoConnection.UserInfoApi.class).getContactInfo(userId).
                observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).
                subscribe(this::handleResponse, this::handleError);
    }

    interface UserInfoApi {
        @GET("/C/CustomerAccount/GetCustomerInfo/{customerId}")
        Observable<ContactInfoRespons> getContactInfo(@Path(value = "customerId", encoded = true) Long customerId);
    }

    /**
     * Both checks guard the callback: an unsuccessful response or a null listener leads to no call
     * at all, so the caller hears nothing in those cases.
     */
    public void handleResponse(ContactInfoRespons response) {
        if(response.getSuccess() && mWebApiListener != null){
            ((ContactInfoWebApiInterface) mWebApiListener).contactInfoDone(response.data);
        }
    }

}
