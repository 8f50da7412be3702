/*
 * Requests the sector parts of one city, narrowed by a text filter, from GetSectorPart and passes
 * the response data to the listener. It parses into the same CityResponse model and reports
 * through the same listener interface as the city search, so receivers get both kinds of list
 * through dataReceive.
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

public class SectorPartConnection<T extends WebApiCityInterface> extends MasterRetrofitConnection<T> {
    public SectorPartConnection() {
    }

    /**
     * For cityId 4 and filter "a" the request is GET /C/Location/GetSectorPart?cityId=4&filter=a.
     * The result arrives on the main thread.
     */
    public Disposable getCityList(long cityId, String filter) {
        return initRetrofit("https://app.shop.example/").create(CityAPI.class)
                .getCity(cityId, filter)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(this::handleResponse, this::handleError);
    }

    /**
     * When responseIsOk rejects the response, this method does not call the listener.
     */
    public void handleResponse(CityResponse response) {
        if (responseIsOk(response)) {
            if (mWebApiListener != null)
                mWebApiListener.dataReceive(response.data);
        }
    }

    interface CityAPI {
        @GET("/C/Location/GetSectorPart")
        Observable<CityResponse> getCity(@Query("cityId") long cityId, @Query("filter") String filter);
    }
}
