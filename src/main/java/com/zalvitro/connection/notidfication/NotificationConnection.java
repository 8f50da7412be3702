/*
 * Requests a paged, sorted list of notifications for a customer and passes the list items to the
 * listener. getNotification packs the paging and sort options with the customer id into one JSON
 * body and posts it through makeRequestBody. handleResponse then unwraps respons.data.items on the
 * main thread. getNotificationSitting separately starts a settings fetch through a new
 * NotificationSettingConnection.
 */
package com.zalvitro.connection.notidfication;

import com.zalvitro.base.BaseSubscriber;
import com.zalvitro.base.MasterRetrofitConnection;
import com.zalvitro.interfaces.webservice.BaseResponseInterface;
import com.zalvitro.interfaces.webservice.WebApiNotificationInterface;
import com.zalvitro.model.webapiresponse.GetNotificationRespons;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.http.Body;
import retrofit2.http.POST;

public class NotificationConnection<T extends WebApiNotificationInterface> extends MasterRetrofitConnection<T> {

    public Disposable getNotification(Long customerId, int pageNumber, int pageSize, boolean sortAsc) {
        // The customer id goes out under the key parentId, giving a body such as
        // {"pageNumber":1,"pageSize":20,"sortAsc":false,"parentId":5}. A null customerId leaves
        // parentId out, because JSONObject.put removes a key given null.
        JSONObject jo = new JSONObject();
        try {
            jo.put("pageNumber", pageNumber);
            jo.put("pageSize", pageSize);
            jo.put("sortAsc", sortAsc);
            jo.put("parentId", customerId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        final CheckExistPhoneApi interfaceApi = initRetrofit("https://api.shop.example/").create(CheckExistPhoneApi.class);
        return interfaceApi.CheckEmailExist(makeRequestBody(jo))
                .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                .subscribe(this::handleResponse, this::handleError);
    }

    /**
     * Only replies passing responseIsOk reach the listener, and it receives respons.data.items
     * rather than the whole response.
     */
    public void handleResponse(GetNotificationRespons respons) {
        if (responseIsOk(respons)) {
            ((WebApiNotificationInterface) this.mWebApiListener).dataReceive(respons.data.items);
        }
    }

    /**
     * The single RequestBody carries the full JSON built in getNotification, not only a customer
     * id.
     */
    interface CheckExistPhoneApi {
        @POST("/C/Notification/GetByCustomerId")
        Observable<GetNotificationRespons> CheckEmailExist
                (@Body RequestBody customerId);
    }

    /**
     * Creates a fresh NotificationSettingConnection on each call and hands its
     * getAllNotificationSetting observable to call along with an inline BaseResponseInterface.
     * Nothing is returned to the caller.
     */
    public void getNotificationSitting(long customerId) {
        NotificationSettingConnection notificationConnection = new NotificationSettingConnection();
        notificationConnection.call(notificationConnection.getAllNotificationSetting(customerId), new BaseResponseInterface() {
            @Override
            public void onDataReceived(BaseSubscriber subscriber, Object response) {

            }

            @Override
            public void onErrorReceived(BaseSubscriber subscriber, Throwable throwable) {

            }
        });
    }
}
