/*
 * Fetches a rule text by its numeric type and hands the response's Data field to the listener once
 * the inherited success check passes.
 */
package com.zalvitro.connection;

import com.zalvitro.base.MasterRetrofitConnection;
import com.zalvitro.interfaces.webservice.WebApiRuleInterface;
import com.zalvitro.model.webapiresponse.RuleResponse;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import retrofit2.http.GET;
import retrofit2.http.Path;

/**
 * The rule text of a type, shown before the customer changes the phone number.
 */
public class RuleConnection<T extends WebApiRuleInterface> extends MasterRetrofitConnection<T> {

    /**
     * The type becomes a path segment, so getRuleByType(3) requests /C/Content/GetRuleByType/3.
     * The request runs on the io scheduler, and the result or error comes back on the Android main
     * thread.
     */
    public Disposable getRuleByType(int ruleType) {
        return initRetrofit("https://app.shop.example/")
                .create(Api.class)
                .getRule(ruleType)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(this::handleResponse, this::handleError);
    }

    /**
     * If responseIsOk rejects the response or no listener is attached, the call ends here without
     * any callback.
     */
    public void handleResponse(RuleResponse response) {
        if (responseIsOk(response) && mWebApiListener != null) {
            mWebApiListener.dataReceived(response.Data);
        }
    }

    interface Api {
        @GET("/C/Content/GetRuleByType/{ruleType}")
        Observable<RuleResponse> getRule(@Path("ruleType") int ruleType);
    }
}
