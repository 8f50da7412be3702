/*
 * Deletes one wish item by sending a DELETE request with the customer id and item id in the URL
 * path. When responseIsOk accepts the reply, the listener is notified without data. The call runs
 * on IO and its result comes back on the main thread.
 */
package com.zalvitro.connection.wishlist;

import com.zalvitro.base.MasterRetrofitConnection;
import com.zalvitro.interfaces.webservice.wishlist.WebApiDeleteWishItemInterface;
import com.zalvitro.model.webapiresponse.wishlist.DeleteWishItemRespons;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import retrofit2.http.DELETE;
import retrofit2.http.Path;

public class DeleteWishItemConnection<T extends WebApiDeleteWishItemInterface> extends MasterRetrofitConnection<T> {


    public DeleteWishItemConnection() {
    }


    interface DeleteWishItemAPI {
        /**
         * The ids fill the path in order, so customer 7 and item 42 give
         * /C/Wishlist/DeleteWishlistItem/7/42 on the fixed host.
         */
        @DELETE("/C/Wishlist/DeleteWishlistItem/{customerId}/{wishlistId}")
        Observable<DeleteWishItemRespons> getDeleteWishItem(@Path("customerId") Long customerId,
                                                            @Path("wishlistId") int wishlistId);

    }

    public Disposable getDeleteWishItem(Long customerId, int wishlistId){
        return initRetrofit("https://api.shop.example/")
                .create(DeleteWishItemAPI.class)
                .getDeleteWishItem(customerId, wishlistId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(this::handleResponse,this::handleError);
    }

    public void handleResponse(DeleteWishItemRespons deleteWishItemRespons) {
        if (responseIsOk(deleteWishItemRespons)) {
            // With no listener set, the reply is ignored instead of throwing; a reply rejected by
            // responseIsOk also gets no callback here.
            if (mWebApiListener != null) {
                mWebApiListener.dataReceive();
            }
        }
    }

}
