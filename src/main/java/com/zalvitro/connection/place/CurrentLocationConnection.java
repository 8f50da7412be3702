/*
 * Wraps a Retrofit GET that fetches a customer's current location by numeric id. The proxy is
 * built once per instance, when the field initializer runs, and getCurrentLocation and
 * getInterfaceApi both use that same proxy.
 */
package com.zalvitro.connection.place;

import com.zalvitro.base.CustomMasterRetrofitConnection;
import com.zalvitro.base.CustomObservable;
import com.zalvitro.interfaces.WebApiErrorInterface;
import com.zalvitro.model.webapiresponse.CurrentLocationResponse;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Path;

public class CurrentLocationConnection<T extends WebApiErrorInterface> extends CustomMasterRetrofitConnection<T> {
    private final CurrentLocationApi interfaceApi = initRetrofit("https://app.shop.example/").create(CurrentLocationApi.class);

    public CurrentLocationApi getInterfaceApi() {
        return interfaceApi;
    }

    /**
     * The request goes out unsent. Retrofit's RxJava calls start only when subscribed, and each
     * new subscription repeats the request.
     */
    public CustomObservable getCurrentLocation(long customerId) {
        return new CustomObservable<>(interfaceApi.getCurrentLocation(customerId));
    }

    interface CurrentLocationApi {
        @GET("/C/Location/GetCustomerCurrentLocation/{customerId}")
        Observable<CurrentLocationResponse> getCurrentLocation(@Path("customerId") long customerId);
    }
}
