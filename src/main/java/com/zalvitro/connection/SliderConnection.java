/*
 * Requests the image list of one slider group for a device type and passes the response's data
 * list to the listener.
 */
package com.zalvitro.connection;

import com.zalvitro.base.MasterRetrofitConnection;
import com.zalvitro.interfaces.webservice.WebApiSliderInterface;
import com.zalvitro.model.webapiresponse.SliderRespons;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import retrofit2.http.GET;
import retrofit2.http.Path;

/**
 * The image urls of a slider group, e.g. getSlider(0, "MobileLocation").
 */
public class SliderConnection<T extends WebApiSliderInterface> extends MasterRetrofitConnection<T> {

    /**
     * The arguments reach Api in swapped order, group first, to match the URL template, so
     * getSlider(0, "MobileLocation") requests /C/Content/GetSlider/MobileLocation/0. Retrofit
     * URL-encodes the group value, so a space or slash in it stays inside one segment.
     */
    public Disposable getSlider(int deviceType, String group) {
        return initRetrofit("https://app.shop.example/")
                .create(Api.class)
                .getSlider(group, deviceType)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(this::handleResponse, this::handleError);
    }

    /**
     * Only the data field is forwarded, not the response wrapper, and only when responseIsOk
     * accepts the response and a listener is set.
     */
    public void handleResponse(SliderRespons response) {
        if (responseIsOk(response) && mWebApiListener != null) {
            mWebApiListener.dataReceive(response.data);
        }
    }

    interface Api {
        @GET("/C/Content/GetSlider/{group}/{deviceType}")
        Observable<SliderRespons> getSlider(@Path("group") String group, @Path("deviceType") int deviceType);
    }
}
