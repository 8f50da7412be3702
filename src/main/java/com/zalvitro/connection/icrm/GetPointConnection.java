/*
 * Fetches the points balance for one customer. The Retrofit service is built once in the
 * constructor. Each call to getPointByCustomer wraps a new GET, with the customer id as the last
 * path segment, in a CustomObservable that the caller subscribes to.
 */
package com.zalvitro.connection.icrm;

import com.zalvitro.base.CustomMasterRetrofitConnection;
import com.zalvitro.base.CustomObservable;
import com.zalvitro.interfaces.WebApiErrorInterface;
import com.zalvitro.model.webapiresponse.icrm.GetPointResponse;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Path;

public class GetPointConnection<T extends WebApiErrorInterface> extends CustomMasterRetrofitConnection<T> {

    private final GetPointApi interfaceApi;

    public GetPointConnection() {
        this.interfaceApi = initRetrofit("https://api.shop.example/").create(GetPointApi.class);
    }

    public GetPointApi getInterfaceApi() {
        return interfaceApi;
    }

    public CustomObservable getPointByCustomer(Long customerId) {
        return new CustomObservable<>(interfaceApi.getAll(customerId));
    }

    interface GetPointApi {
        @GET(value = "/C/CustomerAccount/GetPoint/{customerId}")
        Observable<GetPointResponse> getAll(@Path("customerId") Long customerId);
    }
}
