/*
 * Loads the items in one wishlist folder with a GET whose path carries the customer and folder
 * ids, and passes the reply's data to the listener as it is. getWishListItem sends on IO, and the
 * reply or the error comes back on the main thread through handleResponse or the inherited
 * handleError.
 */
package com.zalvitro.connection.wishlist;

import com.zalvitro.base.MasterRetrofitConnection;
import com.zalvitro.interfaces.webservice.wishlist.WebApiWishListItemInterface;
import com.zalvitro.model.wishlist.WishListItemRespons;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import retrofit2.http.GET;
import retrofit2.http.Path;

public class WishListItemConnection<T extends WebApiWishListItemInterface> extends MasterRetrofitConnection<T> {


    interface WishListItemAPI {

        /**
         * Customer 7 and folder 3, for example, request /C/Wishlist/GetWishlistItems/7/3.
         */
        @GET("/C/Wishlist/GetWishlistItems/{customerId}/{wishlistFolderId}")
        Observable<WishListItemRespons> getWishListItem(@Path("customerId") Long customerId,
                                                        @Path("wishlistFolderId") int wishlistFolderId);

    }


    public WishListItemConnection() {

    }

    public Disposable getWishListItem(Long customerId, int wishlistFolderId) {

        // create is called on every request, and the returned Disposable cancels only that one
        // request.
        return initRetrofit("https://api.shop.example/")
                .create(WishListItemAPI.class)
                .getWishListItem(customerId, wishlistFolderId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(this::handleResponse,this::handleError);

    }

    public void handleResponse(WishListItemRespons wishListItemRespons) {
        if (responseIsOk(wishListItemRespons)) {

            // With no listener set, or when responseIsOk rejects the reply, no callback is made
            // here.
            if (mWebApiListener != null) {
                mWebApiListener.dataReceive(wishListItemRespons.data);
            }

        }

    }
}
