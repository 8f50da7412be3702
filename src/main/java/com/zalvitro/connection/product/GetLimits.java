/*
 * Requests the category order limits and passes the whole response to the listener once
 * responseIsOk accepts it. getLimits builds a Retrofit proxy, subscribes on the io scheduler and
 * calls handleResponse or handleError on the Android main thread. The three timeout overrides give
 * this request 120 for each timeout the base class reads.
 */
package com.zalvitro.connection.product;

import com.zalvitro.base.MasterRetrofitConnection;
import com.zalvitro.interfaces.webservice.product.WebApiLimits;
import com.zalvitro.model.webapiresponse.product.LimitsResponse;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import retrofit2.http.GET;

public class GetLimits<T extends WebApiLimits> extends MasterRetrofitConnection<T> {
    public Disposable getLimits() {

        GetLimitsApi interfaceApi = initRetrofit("https://app.shop.example/").create(GetLimitsApi.class);

        return interfaceApi.getLimits()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(this::handleResponse, this::handleError);
    }

    public void handleResponse(LimitsResponse respons) {
        if (responseIsOk(respons)) {
            if (mWebApiListener != null) {
                ((WebApiLimits) mWebApiListener).dataReceive(respons);
            }
        }
    }

    /**
     * The connect timeout is returned as a long while read and write are int, matching the base
     * class signatures. All three are 120.
     */
    @Override
    protected long getConnectTimeout() { return 120L; }

    @Override
    protected int getReadTimeout() {
        return 120;
    }

    @Override
    protected int getWriteTimeout() {
        return 120;
    }

    interface GetLimitsApi {
        @GET("/C/MobileHome/GetCateGoryOrderLimite")
        Observable<LimitsResponse> getLimits();
    }
}
