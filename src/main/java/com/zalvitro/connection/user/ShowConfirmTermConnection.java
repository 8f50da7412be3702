/*
 * Queries the confirm-terms endpoint for a mobile number and device type, and passes the reply to
 * the listener. login posts a JSON body with those two values and routes the reply to
 * handleResponse or the inherited handleError on the main thread. handleResponse passes a
 * successful reply to ShowConfirmTermDone and reports any other reply through errorInWebservice
 * with the fixed text "False".
 */
package com.zalvitro.connection.user;

import com.zalvitro.base.MasterRetrofitConnection;
import com.zalvitro.interfaces.webservice.ShowConfirmTermWebApiInterface;
import com.zalvitro.model.webapiresponse.ShowConfirmTermResponse;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Retrofit;
import retrofit2.http.Body;
import retrofit2.http.POST;

public class ShowConfirmTermConnection<T extends ShowConfirmTermWebApiInterface> extends MasterRetrofitConnection<T> {

    private interface ShowConfirmTermApi {
        @POST("/C/CustomerAccount/IsShowConfirmTerms")
        Observable<ShowConfirmTermResponse> ShowConfirm(@Body RequestBody body);
    }

    public Disposable login(String mobile,

                            int deviceTypeCode) {
        Retrofit retrofit = initRetrofit("https://zalvitroApp.zalvitro.com/");
        JSONObject rootObject = new JSONObject();
        try {
            rootObject.put("mobile", mobile);
            rootObject.put("deviceTypeCode", deviceTypeCode);
        } catch (JSONException e) {
            // A JSON failure is only printed, and the body is still sent with whichever keys were
            // already set.
            e.printStackTrace();
        }
        ShowConfirmTermApi api = retrofit.create(ShowConfirmTermApi.class);
        Observable<ShowConfirmTermResponse> call = api.ShowConfirm(makeRequestBody(rootObject));

        return call.observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(this::handleResponse, this::handleError);

    }

    public void handleResponse(ShowConfirmTermResponse response) {

            // Success here is judged by getSuccess alone, not by the responseIsOk check the other
            // connections use. A reply with success false therefore reaches errorInWebservice
            // instead of being dropped.
            if (response.getSuccess())
                ((ShowConfirmTermWebApiInterface) mWebApiListener).ShowConfirmTermDone(response);
            else if (response != null && !response.getSuccess())
                ((ShowConfirmTermWebApiInterface) mWebApiListener).errorInWebservice("False");

    }
}
