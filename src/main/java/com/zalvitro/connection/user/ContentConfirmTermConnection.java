/*
 * Loads policy content with a GET to GetContent and gives the response to the listener. When the
 * server marks the response unsuccessful, it instead reports the string False through
 * errorInWebservice. login only starts this request; the call runs on an io thread and the result
 * arrives on the Android main thread.
 */
package com.zalvitro.connection.user;

import com.zalvitro.base.MasterRetrofitConnection;
import com.zalvitro.interfaces.webservice.ShowContentConfirmTermWebApiInterface;
import com.zalvitro.model.webapiresponse.contentconfirm.ShowContentConfirmTermResponse;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import retrofit2.Retrofit;
import retrofit2.http.GET;

public class ContentConfirmTermConnection<T extends ShowContentConfirmTermWebApiInterface> extends MasterRetrofitConnection<T> {

    public Disposable login() {
        Retrofit retrofit = initRetrofit("https://app.shop.example/");
        return retrofit.create(ContentConfirmTermConnection.ShowContentConfirmTermApi.class).ShowConfirm().
                observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).
                subscribe(this::handleResponse, this::handleError);
    }

    private interface ShowContentConfirmTermApi {
        /**
         * The content arguments and pageSize=1 are fixed in the path, so login takes no
         * parameters.
         */
        @GET("/C/Content/GetContent/3/Policy?pageSize=1")
        Observable<ShowContentConfirmTermResponse> ShowConfirm();

    }

    /**
     * A successful response goes to ShowcontentConfirmTermDone, and an unsuccessful one goes to
     * errorInWebservice with the text False.
     */
    public void handleResponse(ShowContentConfirmTermResponse response) {
        if (response.getSuccess()) {
            ((ShowContentConfirmTermWebApiInterface) mWebApiListener).ShowcontentConfirmTermDone(response);
        } else if (response != null && !response.getSuccess())
            ((ShowContentConfirmTermWebApiInterface) mWebApiListener).errorInWebservice("False");

    }
}
