/*
 * Builds the request for a customer's discount codes without sending it. The Retrofit observable
 * is only wrapped in a CustomObservable, so nothing is requested until the caller subscribes to
 * it.
 */
package com.zalvitro.connection;

import com.zalvitro.base.CustomMasterRetrofitConnection;
import com.zalvitro.base.CustomObservable;
import com.zalvitro.interfaces.WebApiErrorInterface;
import com.zalvitro.model.webapiresponse.DiscountResponse;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Path;

/**
 * The discount codes given to a customer, used through callApi().
 */
public class DiscountConnection<T extends WebApiErrorInterface> extends CustomMasterRetrofitConnection<T> {

    /**
     * The Retrofit observable is cold, so this only prepares the call; the customer id fills the
     * path segment.
     */
    public CustomObservable getAll(long customerId) {
        return new CustomObservable<>(initRetrofit("https://app.shop.example/").create(Api.class).getAll(customerId));
    }

    /**
     * One GET with the customer id as a path segment.
     */
    interface Api {
        @GET("/C/CustomerDiscount/GetCustomerDiscountCode/{customerId}")
        Observable<DiscountResponse> getAll(@Path("customerId") long customerId);
    }
}
