/*
 * Asks the server whether a customer's password has changed relative to a given login. The
 * Retrofit proxy is built once, while the instance is constructed. check wraps the GET call in a
 * CustomObservable and returns it rather than subscribing itself.
 */
package com.zalvitro.connection.user;

import com.zalvitro.base.CustomMasterRetrofitConnection;
import com.zalvitro.base.CustomObservable;
import com.zalvitro.interfaces.WebApiErrorInterface;
import com.zalvitro.model.webapiresponse.PasswordChangedResponse;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

public class PasswordChangedConnection<T extends WebApiErrorInterface> extends CustomMasterRetrofitConnection<T> {

    /**
     * This field is created during field initialisation, so initRetrofit runs as part of
     * construction. The same proxy then serves both check and getInterfaceApi.
     */
    private final PasswordChangedApi interfaceApi = initRetrofit("https://zalvitroApp.zalvitro.com/").create(PasswordChangedApi.class);


    public PasswordChangedApi getInterfaceApi() {
        return interfaceApi;
    }

    interface PasswordChangedApi {

        @GET("/C/CustomerAccount/IsPasswordChanged")
        Observable<PasswordChangedResponse> getAll(@Query("customerId") Long customerId,
                                                   @Query("epochLoginDate") String epochLoginDate,
                                                   @Query("loginDate") Long loginDate
        );

    }

    /**
     * Each argument is sent as the query parameter of the same name, and the login time is passed
     * both as a string and as a Long.
     */
    public CustomObservable check(Long customerId,
                                  String epochLoginDate,
                                  Long loginDate
    ) {
        return new CustomObservable<>(interfaceApi.getAll(customerId,
                epochLoginDate,
                loginDate
        ));
    }

}
