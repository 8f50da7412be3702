/*
 * Fetches the user info model from the GetInfo endpoint and passes it to the listener. getInfo
 * builds a Retrofit proxy and runs the request on the io scheduler. The result or error is
 * delivered on the Android main thread to handleResponse or the inherited handleError.
 */
package com.zalvitro.connection.product;

import com.zalvitro.base.MasterRetrofitConnection;
import com.zalvitro.interfaces.webservice.product.WebApiInfoInterface;
import com.zalvitro.model.webapiresponse.product.UserInfoModel;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import retrofit2.http.GET;

public class GetInfoConnection<T extends WebApiInfoInterface> extends MasterRetrofitConnection<T> {

    public Disposable getInfo() {

        Api interfaceApi = initRetrofit("https://app.shop.example/").create(Api.class);

        return interfaceApi.getUserInfo()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(this::handleResponse, this::handleError);
    }

    /**
     * The listener is cast to WebApiInfoInterface and receives the whole model. When no listener
     * is set, or responseIsOk rejects the model, it is dropped.
     */
    public void handleResponse(UserInfoModel respons) {
        if (responseIsOk(respons)) {
            if (mWebApiListener != null) {
                ((WebApiInfoInterface) mWebApiListener).dataReceive(respons);
            }
        }
    }

    interface Api {
        @GET("/C/MobileHome/GetInfo")
        Observable<UserInfoModel> getUserInfo();
    }

}
