/*
 * Fetches the customer's wallet credit through a fresh Retrofit proxy on every getCredit call and
 * reports each decoded response to the listener held by the base class. The request runs on the io
 * scheduler and the result comes back on the Android main thread. The returned Disposable lets the
 * caller cancel it.
 */
package com.zalvitro.connection.customerWallet;

import com.zalvitro.base.MasterRetrofitConnection;
import com.zalvitro.interfaces.webservice.WebApiWalletInterface;
import com.zalvitro.model.webapiresponse.wallet.GetCreditResponse;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.http.Body;
import retrofit2.http.POST;

public class WalletConnectionNew<T extends WebApiWalletInterface> extends MasterRetrofitConnection<T> {

    public Disposable getCredit(String customerMobile) {
        final Api api = initRetrofit("https://app.shop.example/").create(Api.class);

        JSONObject parent = new JSONObject();
        try {
            parent.put("customerMobile", customerMobile);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return api.getCredit(makeRequestBody(parent)).
                observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(this::handleResponse, this::handleError);
    }

    /**
     * Forwards the response without checking any success flag or testing the listener for null, so
     * mWebApiListener must be set before the reply arrives.
     */
    public void handleResponse(GetCreditResponse getCreditResponse) {
        mWebApiListener.onResponse(getCreditResponse);
    }

    interface Api {
        @POST("/C/CustomerWallet/GetCredit")
        Observable<GetCreditResponse> getCredit(@Body RequestBody customerMobileKey);
    }
}
