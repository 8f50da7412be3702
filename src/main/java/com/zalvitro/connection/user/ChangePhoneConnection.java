/*
 * Wraps two form-encoded customer-account calls in CustomObservable objects without subscribing,
 * so the caller decides when and how they run. One Api proxy is created when the object is built
 * and is reused for every call. getInterfaceApi exposes that proxy for direct use.
 */
package com.zalvitro.connection.user;

import com.zalvitro.base.CustomMasterRetrofitConnection;
import com.zalvitro.base.CustomObservable;
import com.zalvitro.model.webapiresponse.ChangeUserNameResponse;
import com.zalvitro.model.webapiresponse.RequestChangeUserNameResponse;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public class ChangePhoneConnection extends CustomMasterRetrofitConnection {
    private final Api interfaceApi = initRetrofit("https://app.shop.example/").create(Api.class);

    public Api getInterfaceApi() {
        return interfaceApi;
    }

    /**
     * Sends userId as Id, current as UserName and newPassword as Password to
     * RequestChangeUserName. A null userId throws when it is unboxed into the long field.
     */
    public CustomObservable requestChangePassword(Long userId, String current, String newPassword) {
        return new CustomObservable<>(interfaceApi.requestChangePassword(userId, current, newPassword));
    }

    /**
     * Sends userId as Id, newUsername as UserName and validationCode as ValidationCode as form
     * fields to ChangeUserName.
     */
    public CustomObservable<Observable<ChangeUserNameResponse>> requestChangeUsername(Long userId, String newUsername, String validationCode) {
        return new CustomObservable<>(interfaceApi.changePassword(userId, newUsername, validationCode));
    }

    public interface Api {
        @FormUrlEncoded
        @POST("/C/CustomerAccount/RequestChangeUserName")
        Observable<RequestChangeUserNameResponse> requestChangePassword(@Field("Id") long userId, @Field("UserName") String currentPassword, @Field("Password") String newPassword);

        @FormUrlEncoded
        @POST("/C/CustomerAccount/ChangeUserName")
        Observable<ChangeUserNameResponse> changePassword(@Field("Id") long userId, @Field("UserName") String newUsername, @Field("ValidationCode") String validationCode);
    }
}
