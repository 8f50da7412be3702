/*
 * Fetches the case types for one store type from GetCaseTypesV2 and passes the whole response to
 * the listener given at construction. The request runs on the io scheduler, and both the result
 * and any error are handled on the main thread.
 */
package com.zalvitro.connection.complication;

import com.zalvitro.base.CustomMasterRetrofitConnection;
import com.zalvitro.interfaces.WebApiGetCasesInterface;
import com.zalvitro.model.complication.CaseResponseV3;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import retrofit2.http.GET;
import retrofit2.http.Query;

public class GetCaseesConnection<T extends WebApiGetCasesInterface> extends CustomMasterRetrofitConnection<T> {

    /**
     * The listener is set here, so results can be reported as soon as getInfo is called.
     */
    public GetCaseesConnection(T webApiGetCasesInterface) {
        this.mWebApiListener = webApiGetCasesInterface;
    }

    /**
     * storeTypeId reaches the URL through Api.getList. Retrofit reads only the Api interface, so
     * the Query annotation on this parameter has no effect.
     */
    public Disposable getInfo(@Query("storeTypeId") int storeTypeId) {
        return initRetrofit("https://app.shop.example/").create(GetCaseesConnection.Api.class)
                .getList(storeTypeId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(this::handleResponse, this::handleError);
    }

    /**
     * No status check is made, so the listener must inspect the response itself.
     */
    public void handleResponse(CaseResponseV3 caseResponse) {
        if (mWebApiListener != null) {
            mWebApiListener.dataReceive(caseResponse);
        }
    }

    interface Api {
        @GET("/C/Case/GetCaseTypesV2")
        Observable<CaseResponseV3> getList(@Query("storeTypeId") int storeTypeId);
    }
}
