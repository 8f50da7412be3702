/*
 * Builds the request for the current app version without running it and wraps it in a
 * CustomObservable.
 */
package com.zalvitro.connection;

import com.zalvitro.base.CustomMasterRetrofitConnection;
import com.zalvitro.base.CustomObservable;
import com.zalvitro.interfaces.WebApiErrorInterface;
import com.zalvitro.model.webapiresponse.VersionControlRespons;

import io.reactivex.Observable;

import retrofit2.http.GET;

/**
 * The current app version for Android (device type 4, as in MobileConfig), used through call().
 */
public class VersionControlAppConnection<T extends WebApiErrorInterface> extends CustomMasterRetrofitConnection<T> {

    public CustomObservable getAll() {
        // Retrofit's Observable is cold, so no request is made here. Threads and result handlers
        // are left to whoever subscribes the wrapper.
        return new CustomObservable<>(initRetrofit("https://app.shop.example/").create(Api.class).getAll());
    }

    interface Api {
        @GET("/C/Content/MobileCurrentVersion/4")
        Observable<VersionControlRespons> getAll();
    }
}
