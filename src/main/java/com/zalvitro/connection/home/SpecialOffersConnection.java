/*
 * Requests a page of special offers for a store and passes the parsed response to the listener.
 * getSpecialOffers sends all six arguments as query parameters and runs the request on an IO
 * thread. The reply is delivered on the main thread to handleResponse. It is forwarded only when
 * responseIsOk passes and a listener is attached, and failures go to handleError.
 */
package com.zalvitro.connection.home;

import com.zalvitro.base.MasterRetrofitConnection;
import com.zalvitro.interfaces.home.WebApiSpecialOffersInterface;
import com.zalvitro.model.webapiresponse.home.SpecialOffersResponse;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import retrofit2.http.GET;
import retrofit2.http.Query;

public class SpecialOffersConnection<T extends WebApiSpecialOffersInterface> extends MasterRetrofitConnection<T> {

    public SpecialOffersConnection() {
    }

    /**
     * customerId and anonymousCode are reference types. Retrofit skips any query parameter whose
     * value is null, so either one may be left out of the URL.
     */
    public Disposable getSpecialOffers(
            int storeId,
            Long customerId,
            String anonymousCode,
            int pageNumber,
            int pageSize,
            boolean excludeShoppingCard) {

        SpecialOffersApi api =
                initRetrofit("https://api.shop.example/")
                        .create(SpecialOffersApi.class);

        // observeOn comes before subscribeOn here, but the request still runs on the IO scheduler,
        // because subscribeOn acts on the source wherever it appears.
        return api.getSpecialOffers(storeId, customerId, anonymousCode, pageNumber, pageSize, excludeShoppingCard)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(this::handleResponse, this::handleError);
    }

    public void handleResponse(SpecialOffersResponse specialOffersResponse) {
        if (responseIsOk(specialOffersResponse) && mWebApiListener != null) {
            mWebApiListener.dataReceive(specialOffersResponse);
        }
    }

    //#################################### اینتفرس های کانکشن
    interface SpecialOffersApi {
        @GET(value = "/C/MobileHome/GetSpecificOffer")
        Observable<SpecialOffersResponse> getSpecialOffers(
                @Query("storeId") int storeId,
                @Query("customerId") Long customerId,
                @Query("anonymousCode") String anonymousCode,
                @Query("pageNumber") int pageNumber,
                @Query("pageSize") int pageSize,
                @Query("excludeShoppingCard") boolean excludeShoppingCard);
    }
}
