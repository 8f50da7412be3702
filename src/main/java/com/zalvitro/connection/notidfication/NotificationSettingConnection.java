/*
 * Builds request observables for reading and saving a customer's notification settings, and
 * subscribes to none of them. Each method wraps a Retrofit call in CustomObservable and returns
 * it. Callers run the wrapped call elsewhere, as NotificationConnection does by passing one to
 * call. The Retrofit service is created once per instance, when the field initializer runs during
 * construction.
 */
package com.zalvitro.connection.notidfication;

import com.zalvitro.base.CustomMasterRetrofitConnection;
import com.zalvitro.base.CustomObservable;
import com.zalvitro.interfaces.WebApiErrorInterface;
import com.zalvitro.model.webapiresponse.notification.NotificationSettingResponse;
import com.zalvitro.model.webapiresponse.notification.SaveNotificationSettingResponse;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

public class NotificationSettingConnection<T extends WebApiErrorInterface> extends CustomMasterRetrofitConnection<T> {
    /**
     * Built during construction, so initRetrofit has run before any request method is called, and
     * every request from this instance shares this service.
     */
    private final NotificationSettingApi interfaceApi = initRetrofit( "https://api.shop.example/").create(NotificationSettingApi.class);
    public NotificationSettingApi getInterfaceApi() {
        return interfaceApi;
    }
    /**
     * The customerId fills the path segment, so 9 gives
     * /C/Notification/GetCustomerNotificationSetting/9.
     */
    public CustomObservable getAllNotificationSetting(long customerId) {
        return new CustomObservable(interfaceApi.getAll(customerId));
    }

    /**
     * Sends notificationGroup as a nested JSON array in the same body as the customer id and the
     * three channel flags. A failing put prints its trace, and the keys after it are skipped.
     */
    public CustomObservable save(long customerId, JSONArray notificationGroup, boolean byNotification, boolean byTelegram, boolean byEmail) {
        JSONObject jo = new JSONObject();
        try {
            jo.put("notificationGroup", notificationGroup);
            jo.put("customerId", customerId);
            jo.put("byNotification", byNotification);
            jo.put("byTelegram", byTelegram);
            jo.put("byEmail", byEmail);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        return new CustomObservable(interfaceApi.save(makeRequestBody(jo)));
    }

    interface NotificationSettingApi {
        @GET("/C/Notification/GetCustomerNotificationSetting/{customerId}")
        Observable<NotificationSettingResponse> getAll
                ( @Path("customerId") long customerId);

        @POST("/C/Notification/SaveCustomerNotificationGroup")
        Observable<SaveNotificationSettingResponse> save(
                @Body RequestBody customerId
        );
    }
}
