/*
 * Posts a customer id as a form field to the login history endpoint and hands the server reply to
 * the listener held by the base connection. The request runs on the IO scheduler, and the result
 * reaches handleResponse, or the inherited handleError, on the Android main thread.
 */
package com.zalvitro.connection.main;

import com.zalvitro.base.MasterRetrofitConnection;
import com.zalvitro.interfaces.WebApiLoginHistoryInterface;
import com.zalvitro.model.BaseServerResponse;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public class LoginHistoryConnection<T extends WebApiLoginHistoryInterface> extends MasterRetrofitConnection<T> {

	/**
	 * Disposing the returned Disposable cancels the subscription, so neither callback fires
	 * afterwards.
	 */
	public Disposable callLoginHistory(long customerId) {
		final Api interfaceApi = initRetrofit("https://api.shop.example/").create(Api.class);
		return interfaceApi.callLoginHistory(customerId)
				                     .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(this::handleResponse, this::handleError);
	}

	/**
	 * Every parsed reply is forwarded without a responseIsOk check, so a listener must already be
	 * attached when it arrives.
	 */
	public void handleResponse(BaseServerResponse response) {
		((WebApiLoginHistoryInterface) mWebApiListener).dataReceive(response);

	}

	interface Api {
		@FormUrlEncoded
		@POST("/Checker/CustomerLoginHistory")
		Observable<BaseServerResponse> callLoginHistory(@Field("customerId") long customerId);
	}
}
