/*
 * Marks a customer message as read with a GET that carries both ids as query parameters, then
 * passes the reply to the listener. setNotif runs the request on the IO scheduler, and
 * handleResponse delivers the reply on the main thread.
 */
package com.zalvitro.connection.notidfication;

import com.zalvitro.base.MasterRetrofitConnection;
import com.zalvitro.interfaces.webservice.wishlist.NotiReadfResponse;
import com.zalvitro.interfaces.webservice.wishlist.WebApiSetNotifRead;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import retrofit2.http.GET;
import retrofit2.http.Query;

public class SetNotificationRead<T extends WebApiSetNotifRead> extends MasterRetrofitConnection<T> {

    public Disposable setNotif(Long customerId, Long messageId) {
        final WishListAPI interfaceApi = initRetrofit("https://api.shop.example/").create(WishListAPI.class);
        return interfaceApi.setNotificationRead(customerId, messageId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(this::handleResponse, this::handleError);
    }
    public void handleResponse(NotiReadfResponse respons) {
        // There is no responseIsOk check here, so any parsed reply reaches an attached listener.
        if ( mWebApiListener != null) {
            ((WebApiSetNotifRead) this.mWebApiListener).dataReceive(respons);
        }
    }

    interface WishListAPI {
        /**
         * The path is relative and resolves against the base URL. For example, customerId 3 and
         * messageId 8 give Message/ReadCustomerMessages?customerId=3&notificationId=8.
         */
        @GET("Message/ReadCustomerMessages")
        Observable<NotiReadfResponse> setNotificationRead(
                @Query("customerId") Long customerId, @Query("notificationId") Long messageId
        );

    }

}
