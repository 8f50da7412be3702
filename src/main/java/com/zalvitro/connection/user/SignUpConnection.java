/*
 * Registers a new customer account. signUp builds a JSON body from the form values with a fixed
 * device type code of 4 and posts it. handleResponse then picks one of several listener callbacks
 * based on the reply. The connect, read and write timeouts are all overridden to 120.
 */
package com.zalvitro.connection.user;

import com.zalvitro.base.MasterRetrofitConnection;
import com.zalvitro.interfaces.webservice.SignUpWebApiInterface;
import com.zalvitro.model.webapiresponse.SignupResponse;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

import okhttp3.RequestBody;

import org.json.JSONObject;

import retrofit2.Retrofit;
import retrofit2.http.Body;
import retrofit2.http.POST;

public class SignUpConnection<T extends SignUpWebApiInterface> extends MasterRetrofitConnection<T> {

    private interface SignUpApi {
        @POST("/C/CustomerAccount/Register")
        Observable<SignupResponse> SignUp(@Body RequestBody body);
    }

    public Disposable signUp(String firstName, String lastName, String mobile,
                             String password, String confirmPassword, String email, int gender) {
        Retrofit retrofit = initRetrofit("https://zalvitroApp.zalvitro.com/");
        JSONObject rootObject = new JSONObject();
        try {
            rootObject.put("firstName", firstName);
            rootObject.put("lastName", lastName);
            rootObject.put("mobileNumber", mobile);
            rootObject.put("password", password);
            rootObject.put("confirmPassword", confirmPassword);
            // The device type code is a fixed 4 here, not a parameter as in the other connections
            // of this package.
            rootObject.put("deviceTypeCode", 4);
            // emailAddress is sent only when the string is non-empty. An empty email leaves the
            // key out of the body.
            if (email.length() > 0) {
                rootObject.put("emailAddress", email);
            }
            rootObject.put("gender", gender);


        } catch (Exception e) {

        }


        // Any exception while building the JSON is swallowed silently, and the request is still
        // sent with the keys put so far.
        SignUpApi api = retrofit.create(SignUpApi.class);
        Observable<SignupResponse> call = api.SignUp(makeRequestBody(rootObject));
        return call.observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(this::handleResponse, this::handleError);
    }

    private void handleResponse(SignupResponse response) {

        // Branch order decides the callback. Success comes first, then error code 10 maps to
        // customerNotValidated, then an ArrayList of messages sends its first entry to
        // errorInWebservice. For example, data ["a", "b"] yields errorInWebservice("a").
        if (response != null && response.getSuccess())
            ((SignUpWebApiInterface) mWebApiListener).signUpDone(response);
        else if (response != null && response.getErrorCode() == 10)
            ((SignUpWebApiInterface) mWebApiListener).customerNotValidated();
        else if (response != null && response.getData() instanceof ArrayList) {
            ArrayList<String> errors = (ArrayList<String>) response.getData();
            ((SignUpWebApiInterface) mWebApiListener).errorInWebservice(errors.get(0));
        } else {
            // The last branch treats data as a String array and passes its first element to
            // sendError. It does nothing when the array is null or empty.
            String[] errors = (String[]) response.getData();
            if (errors != null && errors.length > 0) {
                sendError(errors[0]);

            }
        }
    }

    /**
     * The connect, read and write timeouts all return 120, double the 60 used by the verification
     * connections.
     */
    @Override
    protected long getConnectTimeout() {
        return 120;
    }

    @Override
    protected int getReadTimeout() {
        return 120;
    }

    @Override
    protected int getWriteTimeout() {
        return 120;
    }
}
