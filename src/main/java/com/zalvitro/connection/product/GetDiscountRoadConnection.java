/*
 * Exposes the GetDiscountRoad GET as a bare observable from a proxy built once per instance. The
 * caller must subscribe and pick threads itself, because no schedulers or response handling are
 * applied here.
 */
package com.zalvitro.connection.product;

import com.zalvitro.base.CustomMasterRetrofitConnection;
import com.zalvitro.model.webapiresponse.productSearch.GetDiscountRoadResponse;

import io.reactivex.Observable;

import retrofit2.http.GET;

public class GetDiscountRoadConnection extends CustomMasterRetrofitConnection {

    private final Api interfaceApi = initRetrofit("https://app.shop.example/").create(Api.class);
    public Observable<GetDiscountRoadResponse> get(){
        return interfaceApi.getDetails();
    }

    interface Api {
        @GET("/C/ProductSearch/GetDiscountRoad")
        Observable<GetDiscountRoadResponse> getDetails();
    }
}
