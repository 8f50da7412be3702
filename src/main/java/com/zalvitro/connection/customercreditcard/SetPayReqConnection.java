/*
 * Posts a refund request built from a SetPayInData object and passes the reply to a
 * WebApiSetReqListener when responseIsOk accepts it. A new Retrofit proxy is created on every
 * setReq call. The request runs on the io scheduler and replies arrive on the Android main thread.
 */
package com.zalvitro.connection.customercreditcard;

import com.zalvitro.base.CustomMasterRetrofitConnection;
import com.zalvitro.connection.returnOrder.WebApiSetReqListener;
import com.zalvitro.model.BaseServerResponse;
import com.zalvitro.model.SetPayInData;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import retrofit2.http.Body;
import retrofit2.http.POST;

public class SetPayReqConnection<T extends WebApiSetReqListener> extends CustomMasterRetrofitConnection<T> {

    public Disposable setReq(@Body SetPayInData setPayInData) {
        final Api api = initRetrofit("https://app.shop.example/").create(Api.class);
        return api.setReq(setPayInData).
                observeOn(AndroidSchedulers.mainThread()).
                subscribeOn(Schedulers.io()).
                subscribe(this::handleResponse, this::handleError);
    }

    public void handleResponse(BaseServerResponse baseServerResponse) {
        // Replies that responseIsOk rejects are dropped here without notifying the listener, and
        // so is every reply when no listener is set.
        if (responseIsOk(baseServerResponse) && mWebApiListener != null)
            mWebApiListener.dataReceive(baseServerResponse);
    }

    interface Api {
        @POST("/Refund/RefundByCustomer")
        Observable<BaseServerResponse> setReq(@Body SetPayInData setPayInData);
    }
}
