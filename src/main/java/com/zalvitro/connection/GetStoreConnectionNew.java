/*
 * Posts a location to the store lookup and passes the resulting stores to the listener as they
 * arrive. handleResponse splits the reply three ways, like AddAddressConnection: success gives the
 * store list, error code 20 asks the listener to remove the basket, and anything else becomes an
 * error message.
 */
package com.zalvitro.connection;

import com.zalvitro.base.MasterRetrofitConnection;
import com.zalvitro.interfaces.webservice.WebApiGetStoreInterface;
import com.zalvitro.model.webapiresponse.GetStoreListResponse;
import com.zalvitro.model.wishlist.Place2;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * The store lookup with the location sent as it is; the listener gets the stores unmapped.
 */
public class GetStoreConnectionNew<T extends WebApiGetStoreInterface> extends MasterRetrofitConnection<T> {

    /**
     * The Place2 object is sent as the request body. The Disposable is returned so the caller can
     * cancel the request.
     */
    public Disposable getStore(Place2 place) {
        return initRetrofit("https://api.shop.example/")
                .create(Api.class)
                .getStore(place)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(this::handleResponse, this::handleError);
    }

    public void handleResponse(GetStoreListResponse response) {
        // A null reply, or no listener, ends handling with no callback.
        if (response == null || mWebApiListener == null) {
            return;
        }
        if (response.getSuccess()) {
            mWebApiListener.dataReceive(response.data);
        } else if (response.getErrorCode() == 20) {
            mWebApiListener.removeBasket(response.getMessage(), response.data);
        } else {
            sendError(response.getMessage());
        }
    }

    interface Api {
        /**
         * A POST whose JSON body is the Place2 argument.
         */
        @POST("/C/Location/GetStore")
        Observable<GetStoreListResponse> getStore(@Body Place2 place);
    }
}
