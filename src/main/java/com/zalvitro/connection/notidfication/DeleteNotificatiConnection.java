/*
 * Deletes a notification by sending an HTTP DELETE with the id in the URL path, then tells the
 * listener only that the call succeeded. getDeleteNotification starts the request on the IO
 * scheduler. handleResponse runs on the main thread and signals the listener only when
 * responseIsOk passes and a listener is attached.
 */
package com.zalvitro.connection.notidfication;

import com.zalvitro.base.MasterRetrofitConnection;
import com.zalvitro.interfaces.webservice.notification.WebApiDeleteNotificatiInterface;
import com.zalvitro.model.webapiresponse.notification.DeleteNotificatiRespons;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import retrofit2.http.DELETE;
import retrofit2.http.Path;

public class DeleteNotificatiConnection<T extends WebApiDeleteNotificatiInterface> extends MasterRetrofitConnection<T> {

    /**
     * The argument fills the {id} segment, so 42 requests /C/Notification/Delete/42.
     */
    public Disposable getDeleteNotification(long customerId) {
        final DeleteNotificatiAPI interfaceApi = initRetrofit("https://api.shop.example/").create(DeleteNotificatiAPI.class);
        return interfaceApi.getDeleteNotificati(customerId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(this::handleResponse, this::handleError);
    }

    /**
     * The response body is not passed on, because dataReceive takes no arguments.
     */
    public void handleResponse(DeleteNotificatiRespons respons) {
        if (responseIsOk(respons) && mWebApiListener != null) {
            ((WebApiDeleteNotificatiInterface) this.mWebApiListener).dataReceive();
        }
    }

    interface DeleteNotificatiAPI {
        @DELETE("/C/Notification/Delete/{id}")
        Observable<DeleteNotificatiRespons> getDeleteNotificati
                ( @Path("id") long customerId);
    }
}
