/*
 * Searches cities by a text filter through the GetCities endpoint and passes the response's data
 * to the listener. getCityList sends the request on the io scheduler, and handleResponse, run on
 * the main thread, forwards the data only when responseIsOk accepts the response and a listener is
 * set.
 */
package com.zalvitro.connection.city;

import com.zalvitro.base.MasterRetrofitConnection;
import com.zalvitro.interfaces.webservice.WebApiCityInterface;
import com.zalvitro.model.webapiresponse.CityResponse;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import retrofit2.http.GET;
import retrofit2.http.Query;

public class CityConnection<T extends WebApiCityInterface> extends MasterRetrofitConnection<T> {
    public CityConnection() {
    }

    /**
     * A null filter is left out of the URL by Retrofit. Disposing the returned Disposable before
     * the reply arrives stops either handler from running.
     */
    public Disposable getCityList(String filter) {
        return initRetrofit("https://app.shop.example/").create(CityAPI.class)
                .getCity(filter)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(this::handleResponse, this::handleError);
    }

    public void handleResponse(CityResponse response) {
        if (responseIsOk(response) && mWebApiListener != null)
            mWebApiListener.dataReceive(response.data);
    }

    interface CityAPI {
        @GET("/C/Location/GetCities")
        Observable<CityResponse> getCity(@Query("filter") String filter);
    }
}
