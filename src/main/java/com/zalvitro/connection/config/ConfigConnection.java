/*
 * Declares one GET endpoint that fetches the mobile configuration, and wraps the resulting
 * Observable in a CustomObservable that the caller subscribes to.
 */
package com.zalvitro.connection.config;

import com.zalvitro.base.CustomMasterRetrofitConnection;
import com.zalvitro.base.CustomObservable;
import com.zalvitro.interfaces.WebApiErrorInterface;
import com.zalvitro.model.webapiresponse.ConfigResponse;

import io.reactivex.Observable;

import retrofit2.http.GET;

public class ConfigConnection<T extends WebApiErrorInterface> extends CustomMasterRetrofitConnection<T> {

    /**
     * Created when each ConfigConnection is constructed, so every instance gets its own service
     * proxy.
     */
    ConfigApi configApi = initRetrofit("https://app.shop.example/").create(ConfigApi.class);

    interface ConfigApi {
        @GET("/C/Content/MobileConfig/4")
        Observable<ConfigResponse> getAll();
    }

    public CustomObservable getAll() {
        return new CustomObservable<>(configApi.getAll());
    }
}
