/*
 * Sends a customer's updated profile to the server. UpdateUser serialises the User with Gson into
 * a JSON object and removes mobileVerifyDate. It copies first name, last name and mobile phone
 * into the push client's user attributes, then posts the JSON. On success it reports the server's
 * message to the listener. The user and the JSON are kept in fields that each call overwrites.
 */
package com.zalvitro.connection.user;

import com.lorredex.push.AdpPushClient;
import com.google.gson.GsonBuilder;
import com.zalvitro.base.MasterRetrofitConnection;
import com.zalvitro.interfaces.webservice.user.UpdateContactApiInterface;
import com.zalvitro.model.BaseServerResponse;
import com.zalvitro.model.User;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Retrofit;
import retrofit2.http.Body;
import retrofit2.http.POST;

public class UpdateImageProfileConnection<T extends UpdateContactApiInterface> extends MasterRetrofitConnection<T> {

    private User mUser;
    private JSONObject object;

    public Disposable UpdateUser(User user) {
        // If Gson's output fails to parse, the catch only prints the error. The empty object
        // assigned here is then what gets posted.
        object = new JSONObject();
        mUser = user;
        try {
            object = new JSONObject(new GsonBuilder().create().toJson(user));
            // Removing mobileVerifyDate means that property from the User is never sent to the
            // server.
            if (object.has("mobileVerifyDate")) {
                object.remove("mobileVerifyDate");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Retrofit retrofit = initRetrofit("https://zalvitroApp.zalvitro.com/");
        // The three labels shown are the attribute keys, with values taken from the user. These
        // attributes are set before the request is made, so they change even if the update later
        // fails.
        Map<String, Object> custom = new HashMap<>();
        custom.put("نام", user.getFirstName());
        custom.put("نام خانوادگی", user.getLastName());
        custom.put("شماره موبایل", user.getMobilePhone());
        AdpPushClient.get().setUserAttributes(custom);
        UpdateAPI interfaceApi = retrofit.create(UpdateAPI.class);
        Observable<BaseServerResponse> call = interfaceApi.getResultUpdate(makeRequestBody(object));
        return call
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(this::handleResponse, this::handleError);
    }

    private void handleResponse(BaseServerResponse response) {
        // Only a response that passes responseIsOk triggers userInfoGetUpdated. Failures are left
        // to the inherited handleError or get no callback here.
        if (responseIsOk(response))
            ((UpdateContactApiInterface) mWebApiListener).userInfoGetUpdated(response.getMessage());
    }

    interface UpdateAPI {
        @POST("/C/CustomerAccount/UpdateCustomer")
        Observable<BaseServerResponse> getResultUpdate(
                @Body RequestBody param);
    }

}
