/*
 * Loads one notification by id and passes only its data field to the listener. The listener type
 * is fixed to WebApiNotificationByIdInterface through the base class, so handleResponse calls
 * dataReceive without a cast.
 */
package com.zalvitro.connection.notidfication;

import com.zalvitro.base.MasterRetrofitConnection;
import com.zalvitro.interfaces.webservice.notification.WebApiNotificationByIdInterface;
import com.zalvitro.model.webapiresponse.notification.NotificationByIdRespons;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import retrofit2.http.GET;
import retrofit2.http.Path;

public class NotificationByIdConnection<T> extends MasterRetrofitConnection<WebApiNotificationByIdInterface> {

    /**
     * Runs the GET on the IO scheduler and handles the result on the main thread. For example,
     * notifyId 7 requests /C/Notification/GetById/7.
     */
    public Disposable getNotificationById(long notifyId) {
        final NotificationByIdAPI interfaceApi = initRetrofit("https://api.shop.example/").create(NotificationByIdAPI.class);
        return interfaceApi.getNotificationById(notifyId)
                .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(this::handleResponse, this::handleError);
    }

    /**
     * respons.data is read only after responseIsOk passes and a listener is present.
     */
    public void handleResponse(NotificationByIdRespons respons) {
        if (responseIsOk(respons) && mWebApiListener != null) {
            this.mWebApiListener.dataReceive(respons.data);
        }
    }

    interface NotificationByIdAPI {
        @GET("/C/Notification/GetById/{id}")
        Observable<NotificationByIdRespons> getNotificationById
                ( @Path("id") long notifyId);
    }
}
