/*
 * Registers a customer's notification token with the server. The Retrofit proxy is built once,
 * during construction. setToken packs the customer id, token, device type code and anonymous code
 * into a JSON body. It returns the POST wrapped in a CustomObservable instead of subscribing, so
 * the caller decides how to consume it.
 */
package com.zalvitro.connection.user;

import com.zalvitro.base.CustomMasterRetrofitConnection;
import com.zalvitro.base.CustomObservable;
import com.zalvitro.interfaces.WebApiErrorInterface;
import com.zalvitro.model.webapiresponse.SetCustomerTokenResponse;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import org.json.JSONObject;

import retrofit2.http.Body;
import retrofit2.http.POST;

public class SetCustomerTokenConnection<T extends WebApiErrorInterface> extends CustomMasterRetrofitConnection<T> {

    private final SetCustomerTokenApi interfaceApi = initRetrofit("https://zalvitroApp.zalvitro.com/").create(SetCustomerTokenApi.class);


    public SetCustomerTokenApi getInterfaceApi() {
        return interfaceApi;
    }

    interface SetCustomerTokenApi {

        @POST("/C/NotificationToken/SetCustomerToken")
        Observable<SetCustomerTokenResponse> getAll(
                @Body RequestBody param
        );

    }

    public CustomObservable setToken(Long customerId,
                                     String anonymousCode,
                                     String token,
                                     int deviceTypeCode
    ) {
        // org.json's put removes the key when the value is null. So a null customerId or
        // anonymousCode leaves that key out of the body instead of sending null.
        JSONObject param = new JSONObject();
        try {
            param.put("customerId", customerId);
            param.put("token", token);
            param.put("deviceTypeCode", deviceTypeCode);
            param.put("anonymousCode", anonymousCode);
        } catch (Exception e) {
            // A failure while filling the JSON is only printed, and the request still carries the
            // keys set before it.
            e.printStackTrace();
        }

        return new CustomObservable<>(interfaceApi.getAll(makeRequestBody(param)));
    }

}
