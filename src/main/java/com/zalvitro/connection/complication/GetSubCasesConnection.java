/*
 * Fetches the sub types of one case type for one store type from GetCaseSubTypesV2 and passes the
 * whole response to the listener given at construction. getInfo runs the request on the io
 * scheduler; the result goes to handleResponse, and a failure to the inherited handleError, both
 * on the main thread.
 */
package com.zalvitro.connection.complication;

import com.zalvitro.base.CustomMasterRetrofitConnection;
import com.zalvitro.interfaces.WebApiGetSubCasesInterface;
import com.zalvitro.model.SubCaseResponseV3;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import retrofit2.http.GET;
import retrofit2.http.Query;

public class GetSubCasesConnection<T extends WebApiGetSubCasesInterface> extends CustomMasterRetrofitConnection<T> {

    public GetSubCasesConnection(T mWebApiGetSubCasesInterface) {
        this.mWebApiListener = mWebApiGetSubCasesInterface;
    }

    /**
     * For storeTypeId 2 and casetypeCode 7 the request is GET
     * /C/Case/GetCaseSubTypesV2/?storeTypeId=2&casetypeCode=7. The Query annotations on these
     * parameters are not read by Retrofit.
     */
    public Disposable getInfo(@Query("storeTypeId") int storeTypeId, @Query("casetypeCode") int casetypeCode) {
        return initRetrofit("https://app.shop.example/").create(GetSubCasesConnection.Api.class)
                .getList(storeTypeId, casetypeCode)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(this::handleResponse, this::handleError);
    }

    /**
     * Every parsed response is forwarded unchecked, so the listener has to judge success itself.
     */
    public void handleResponse(SubCaseResponseV3 subCaseResponseV3) {
        if (mWebApiListener != null) {
            mWebApiListener.dataReceive(subCaseResponseV3);
        }
    }

    interface Api {
        @GET("/C/Case/GetCaseSubTypesV2/")
        Observable<SubCaseResponseV3> getList(@Query("storeTypeId") int storeTypeId, @Query("casetypeCode") int casetypeCode);
    }
}
