/*
 * Fetches the linked slides for a slider group, device type and store type, and passes the whole
 * reply to the listener on the main thread. The method's parameters come in a different order from
 * the path: group first in the URL, device type first in the method.
 */
package com.zalvitro.connection;

import com.zalvitro.base.MasterRetrofitConnection;
import com.zalvitro.interfaces.webservice.WebApiGetSliderWithLinkInterface;
import com.zalvitro.model.webapiresponse.GetSliderWithLinkResponse;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import retrofit2.http.GET;
import retrofit2.http.Path;

/**
 * The linked slides of a group for a store type, e.g. getSlider(0, "MobileHome", storeTypeId); the
 * same path as the advertising banners, whose group is "Banners".
 */
public class GetSliderWithLinkConnection<T extends WebApiGetSliderWithLinkInterface> extends MasterRetrofitConnection<T> {

    /**
     * Parameters are reordered for the path. For example, getSlider(0, "MobileHome", 7) requests
     * /C/Content/GetSliderWithLink/MobileHome/0/7.
     */
    public Disposable getSlider(int deviceType, String group, int storeTypeId) {
        return initRetrofit("https://app.shop.example/")
                .create(Api.class)
                .getSlider(group, deviceType, storeTypeId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(this::handleResponse, this::handleError);
    }

    public void handleResponse(GetSliderWithLinkResponse response) {
        // The listener receives the whole reply, not just its data, and only when responseIsOk
        // accepts it.
        if (responseIsOk(response) && mWebApiListener != null) {
            mWebApiListener.dataReceive(response);
        }
    }

    interface Api {
        /**
         * All three values are path segments, so a group containing a slash or an empty group
         * changes which path is requested.
         */
        @GET("/C/Content/GetSliderWithLink/{group}/{deviceType}/{storeTypeId}")
        Observable<GetSliderWithLinkResponse> getSlider(@Path("group") String group, @Path("deviceType") int deviceType,
                                                        @Path("storeTypeId") int storeTypeId);
    }
}
