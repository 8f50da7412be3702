/*
 * Loads the banner slider items for a store type and passes them to the listener.
 * getAdvertisingBanners builds the service and performs the GET on an IO thread. The parsed reply
 * goes to handleResponse on the main thread, and failures go to the inherited handleError.
 */
package com.zalvitro.connection.home;

import com.zalvitro.base.MasterRetrofitConnection;
import com.zalvitro.interfaces.webservice.WebApiGetSliderWithLinkInterface;
import com.zalvitro.model.webapiresponse.GetSliderWithLinkResponse;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import retrofit2.http.GET;
import retrofit2.http.Path;

public class AdvertisingBannersConnection<T extends WebApiGetSliderWithLinkInterface> extends MasterRetrofitConnection<T> {


    public Disposable getAdvertisingBanners(int storeTypeId) {
        Api api =
                initRetrofit("https://api.shop.example/").create(Api.class);

        return api.getAdvertisingBanners(storeTypeId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        this::handleResponse,
                        this::handleError
                );
    }

    public void handleResponse(GetSliderWithLinkResponse getSliderWithLinkResponse) {
        // The reply reaches the listener only when the inherited responseIsOk check passes and a
        // listener is attached. Otherwise handleResponse does nothing.
        if (responseIsOk(getSliderWithLinkResponse) && mWebApiListener != null) {
            mWebApiListener.dataReceive(getSliderWithLinkResponse);

        }
    }

    //#################################### اینتفرس های کانکشن
    interface Api {
        /**
         * storeTypeId fills the last path segment, so a storeTypeId of 3 requests
         * /C/Content/GetSliderWithLink/Banners/0/3.
         */
        @GET(value = "/C/Content/GetSliderWithLink/Banners/0/{storeTypeId}")
        Observable<GetSliderWithLinkResponse> getAdvertisingBanners(
                @Path("storeTypeId") int storeTypeId
        );
    }
}
