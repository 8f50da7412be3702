/*
 * Declares only the Retrofit service for refreshing a customer token: a POST of a caller-built
 * RequestBody that returns a SetCustomerTokenResponse. This class creates no proxy and builds no
 * request itself.
 */
package com.zalvitro.connection.user;

import com.zalvitro.base.CustomMasterRetrofitConnection;
import com.zalvitro.interfaces.WebApiErrorInterface;
import com.zalvitro.model.webapiresponse.SetCustomerTokenResponse;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

public class RefreshTokenConnection<T extends WebApiErrorInterface> extends CustomMasterRetrofitConnection<T> {

    public interface Api {

        @POST("/C/CustomerAccount/RefreshToken")
        Observable<SetCustomerTokenResponse> get(
                @Body RequestBody param
        );

    }
}
