/*
 * Fetches the city list from the GetCitiesV2 endpoint and hands the whole response to the listener
 * held by the base class. getInfo runs the request on the io scheduler, then passes the result to
 * handleResponse, or a failure to the inherited handleError, on the main thread.
 */
package com.zalvitro.connection.city;

import com.zalvitro.base.CustomMasterRetrofitConnection;
import com.zalvitro.interfaces.WebApiCityChooserInterface;
import com.zalvitro.model.CityChooserResponse;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import retrofit2.http.GET;

public class ChooseCityConnection<T extends WebApiCityChooserInterface> extends CustomMasterRetrofitConnection<T> {

    public Disposable getInfo() {
        return initRetrofit("https://app.shop.example/").create(Api.class)
                .getList()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(this::handleResponse, this::handleError);
    }


    public void handleResponse(CityChooserResponse cityChooserResponse) {
        // No status check is made here, so the listener gets every parsed response as it arrived.
        if (mWebApiListener != null)
            mWebApiListener.dataReceive(cityChooserResponse);
    }

    interface Api {
        @GET("/C/Location/GetCitiesV2")
        Observable<CityChooserResponse> getList();
    }
}
