/*
 * Returns the Retrofit Observable for the about page as it is, without a wrapper or schedulers.
 */
package com.zalvitro.connection.about;

import com.zalvitro.base.CustomMasterRetrofitConnection;
import com.zalvitro.interfaces.WebApiErrorInterface;
import com.zalvitro.model.webapiresponse.about.AboutDetailResponse;

import io.reactivex.Observable;

import retrofit2.http.GET;

/**
 * The "about us" page of the mobile app; callers wrap the Observable themselves.
 */
public class AboutConnection<T extends WebApiErrorInterface> extends CustomMasterRetrofitConnection<T> {

    public Observable<AboutDetailResponse> getAboutDetail() {
        // The request starts only when the caller subscribes, on whatever scheduler the caller
        // chooses.
        return initRetrofit("https://app.shop.example/").create(Api.class).getAboutDetail();
    }

    interface Api {
        /**
         * The deviceType query is fixed inside the path string, so callers cannot change it.
         */
        @GET("/C/Content/MobileAboutUs?deviceType=2")
        Observable<AboutDetailResponse> getAboutDetail();
    }
}
