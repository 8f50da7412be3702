/*
 * Loads a customer's wishlist folders with a GET keyed by customer id and passes the reply's data
 * to the listener unchanged. The call runs on IO; handleResponse, or the inherited handleError,
 * runs on the main thread.
 */
package com.zalvitro.connection.wishlist;

import com.zalvitro.base.MasterRetrofitConnection;
import com.zalvitro.interfaces.webservice.wishlist.WebApiWishListInterface;
import com.zalvitro.model.webapiresponse.wishlist.WishListRespons;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import retrofit2.http.GET;
import retrofit2.http.Path;

public class WishListConnection<T extends WebApiWishListInterface> extends MasterRetrofitConnection<T> {


    interface WishListAPI {

        /**
         * Customer 7, for example, requests /C/Wishlist/GetFolders/7 on the fixed host.
         */
        @GET("/C/Wishlist/GetFolders/{customerId}")
        Observable<WishListRespons> getWishList(@Path("customerId") Long customerId);
    }

    public WishListConnection() {
    }


    public Disposable getWishList(Long customerId) {


        return initRetrofit("https://api.shop.example/")
                .create(WishListAPI.class)
                .getWishList(customerId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(this::handleResponse, this::handleError);

    }

    public void handleResponse(WishListRespons wishListRespons) {

        // A reply rejected by responseIsOk gets no callback here, and neither does one that
        // arrives while no listener is set.
        if (responseIsOk(wishListRespons)) {
            if (mWebApiListener != null) {
                mWebApiListener.dataReceive(wishListRespons.data);
            }

        }

    }
}
