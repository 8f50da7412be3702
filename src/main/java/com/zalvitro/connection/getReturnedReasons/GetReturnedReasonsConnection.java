/*
 * Fetches the list of reasons a customer can choose from when returning an order. The Retrofit
 * service is created once in the constructor and reused. Each call to getList wraps a new request
 * in a CustomObservable, which the caller subscribes to.
 */
package com.zalvitro.connection.getReturnedReasons;

import com.zalvitro.base.CustomMasterRetrofitConnection;
import com.zalvitro.base.CustomObservable;
import com.zalvitro.interfaces.WebApiErrorInterface;
import com.zalvitro.model.webapiresponse.GetReturnedReasonsResponse;

import io.reactivex.Observable;

import retrofit2.http.GET;

public class GetReturnedReasonsConnection<T extends WebApiErrorInterface> extends CustomMasterRetrofitConnection<T> {

    private final Api interfaceApi;

    public GetReturnedReasonsConnection() {
        this.interfaceApi = initRetrofit("https://api.shop.example/").create(Api.class);
    }

    public Api getInterfaceApi() {
        return interfaceApi;
    }

    public CustomObservable getList() {
        return new CustomObservable<>(interfaceApi.getList());
    }

    interface Api {
        @GET(value = "/C/CustomerReturnOrder/GetReturnedReasons")
        Observable<GetReturnedReasonsResponse> getList();
    }
}
