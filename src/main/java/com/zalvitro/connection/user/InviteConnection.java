/*
 * Builds CustomObservable wrappers for two invitation calls without subscribing: one fetches a
 * customer's invitees and one saves a new invitee phone number. A single InviteApi proxy is
 * created with the object and shared by both methods and by getInterfaceApi.
 */
package com.zalvitro.connection.user;

import com.zalvitro.base.CustomMasterRetrofitConnection;
import com.zalvitro.base.CustomObservable;
import com.zalvitro.interfaces.WebApiErrorInterface;
import com.zalvitro.model.SaveInvitedResponse;
import com.zalvitro.model.webapiresponse.invite.InvitedListResponse;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public class InviteConnection<T extends WebApiErrorInterface> extends CustomMasterRetrofitConnection<T> {
    private final InviteConnection.InviteApi interfaceApi = initRetrofit("https://app.shop.example/")
            .create(InviteConnection.InviteApi.class);

    public InviteConnection.InviteApi getInterfaceApi() {
        return interfaceApi;
    }

    /**
     * The argument is placed without URL encoding into the mobileNumber path segment of
     * GetCustomerInvitee.
     */
    public CustomObservable getCustomerInvitee(String customerId) {
        return new CustomObservable<>(interfaceApi.getCustomerInvitee(customerId));
    }

    /**
     * Sends the id and phone as the Id and Invitee query parameters of a POST to SaveInvitee, with
     * no further URL encoding.
     */
    public CustomObservable saveInventee(long customerId, String phone) {
        return new CustomObservable<>(interfaceApi.saveInventee(customerId, phone));
    }

    interface InviteApi {
        @GET("/C/CustomerAccount/GetCustomerInvitee/{mobileNumber}")
        Observable<InvitedListResponse> getCustomerInvitee(@Path(value = "mobileNumber", encoded = true) String customerId);

        @POST("/C/CustomerAccount/SaveInvitee")
        Observable<SaveInvitedResponse> saveInventee(@Query(value = "Id", encoded = true) long customerId, @Query(value = "Invitee", encoded = true) String phone);
    }
}
