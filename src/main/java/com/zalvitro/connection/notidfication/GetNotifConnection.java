/*
 * Fetches all messages for one customer with a GET and passes the whole response to the listener.
 * getNotif builds the service and subscribes on the IO scheduler. handleResponse then runs on the
 * main thread and forwards only replies that pass responseIsOk while a listener is attached.
 */
package com.zalvitro.connection.notidfication;

import com.zalvitro.base.MasterRetrofitConnection;
import com.zalvitro.interfaces.webservice.wishlist.WebApiGetNotifInterface;
import com.zalvitro.model.webapiresponse.notification.NotifResponse;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import retrofit2.http.GET;
import retrofit2.http.Query;

public class GetNotifConnection<T extends WebApiGetNotifInterface> extends MasterRetrofitConnection<T> {

    public Disposable getNotif(Long customerId) {
        final WishListAPI interfaceApi = initRetrofit("https://api.shop.example/").create(WishListAPI.class);
        return interfaceApi.getNotification(customerId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(this::handleResponse, this::handleError);
    }

    public void handleResponse(NotifResponse respons) {
        if (responseIsOk(respons) && mWebApiListener != null) {
            ((WebApiGetNotifInterface) this.mWebApiListener).dataReceive(respons);
        }
    }

    interface WishListAPI {
        /**
         * The path has no leading slash, so Retrofit resolves it against the base URL. Retrofit
         * leaves a null customerId out of the query string.
         */
        @GET("Message/GetCustomerAllMessageById")
        Observable<NotifResponse> getNotification(
                @Query("customerId") Long customerId
        );

    }
}
