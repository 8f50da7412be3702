/*
 * Removes a customer's notification token from the server, mirroring the set-token connection with
 * a different endpoint and response type. The Retrofit proxy is created once, during construction.
 * unSetToken builds a JSON body from the customer id, token, device type code and anonymous code.
 * It returns the POST wrapped in a CustomObservable without subscribing.
 */
package com.zalvitro.connection.user;

import com.zalvitro.base.CustomMasterRetrofitConnection;
import com.zalvitro.base.CustomObservable;
import com.zalvitro.interfaces.WebApiErrorInterface;
import com.zalvitro.model.webapiresponse.UnSetCustomerTokenResponse;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import org.json.JSONObject;

import retrofit2.http.Body;
import retrofit2.http.POST;

public class UnSetCustomerTokenConnection<T> extends CustomMasterRetrofitConnection<WebApiErrorInterface> {

    /**
     * This field is built during field initialisation, so initRetrofit runs as part of
     * construction, and the same proxy is reused for every call.
     */
    private final UnSetCustomerTokenApi interfaceApi = initRetrofit("https://zalvitroApp.zalvitro.com/").create(UnSetCustomerTokenApi.class);


    public UnSetCustomerTokenApi getInterfaceApi() {
        return interfaceApi;
    }

    interface UnSetCustomerTokenApi {

        @POST("/C/NotificationToken/UnSetCustomerToken")
        Observable<UnSetCustomerTokenResponse> getAll(
                @Body RequestBody param
        );

    }

    public CustomObservable unSetToken(Long customerId,
                                       String anonymousCode,
                                       String token,
                                       int deviceTypeCode
    ) {
        // org.json drops a key whose value is null, so a null customerId or anonymousCode is left
        // out of the body rather than sent as null.
        JSONObject param = new JSONObject();
        try {
            param.put("customerId", customerId);
            param.put("token", token);
            param.put("deviceTypeCode", deviceTypeCode);
            param.put("anonymousCode", anonymousCode);
        } catch (Exception e) {
            // A failure while building the JSON is only printed, and the call is still made with
            // the keys set so far.
            e.printStackTrace();
        }

        return new CustomObservable<>(interfaceApi.getAll(makeRequestBody(param)));
    }

}
