/*
 * Confirms a mobile registration by posting the number and the received code, with an optional
 * kiosk token header. On success it hands the response data to the listener. requestCodeWithSms
 * chooses between two overloads of the same POST endpoint, runs the call on the IO scheduler and
 * delivers results on the main thread. The connect, read and write timeouts are all overridden to
 * 60.
 */
package com.zalvitro.connection.user;

import com.zalvitro.base.MasterRetrofitConnection;
import com.zalvitro.interfaces.webservice.user.SendVerificationCodeWebApiInterface;
import com.zalvitro.model.webapiresponse.ContactInfoRespons;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import retrofit2.Retrofit;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Header;
import retrofit2.http.POST;

public class SendVerificationCodeConnection<T extends SendVerificationCodeWebApiInterface> extends MasterRetrofitConnection<T> {


    public Disposable requestCodeWithSms(String mobileNumber, String code, String kioskToken) {

        Retrofit retrofit = initRetrofit("https://zalvitroApp.zalvitro.com/");
        mobileVerificationApi interfaceApi = retrofit.create(mobileVerificationApi.class);
        Observable<ContactInfoRespons> call;
        // A null token selects the two-argument overload, so no KioskToken header is sent at all.
        // Any other value is sent as that header.
        if (kioskToken == null)
            call = interfaceApi.requestSendSms(mobileNumber, code);
        else
            call = interfaceApi.requestSendSms(mobileNumber, code, kioskToken);

        return call.observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(this::handleResponse, this::handleError);
    }


    /**
     * Both methods post to the same endpoint with the same form fields, "mobileNumber" and a
     * capitalised "Code". They differ only in the header.
     */
    private interface mobileVerificationApi {

        @FormUrlEncoded
        @POST("/C/CustomerAccount/ConfirmMobileRegister")
        Observable<ContactInfoRespons> requestSendSms(
                @Field("mobileNumber") String mobileNumber,
                @Field("Code") String code,
                @Header(value = "KioskToken") String kioskToken
        );

        @FormUrlEncoded
        @POST("/C/CustomerAccount/ConfirmMobileRegister")
        Observable<ContactInfoRespons> requestSendSms(
                @Field("mobileNumber") String mobileNumber,
                @Field("Code") String code
        );

    }


    /**
     * Only a response that passes responseIsOk reaches the listener, which receives the response's
     * data field directly.
     */
    private void handleResponse(ContactInfoRespons respons) {
        if (responseIsOk(respons)) {
            ((SendVerificationCodeWebApiInterface) mWebApiListener).sendSuccessfully(respons.data);
        }
    }

    @Override
    protected long getConnectTimeout() {
        return 60;
    }

    /**
     * The read and write overrides also return 60, matching the connect timeout above.
     */
    @Override
    protected int getReadTimeout() {
        return 60;
    }

    @Override
    protected int getWriteTimeout() {
        return 60;
    }
}
