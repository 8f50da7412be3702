/*
 * Deletes a wishlist folder with a DELETE request whose path holds the customer id and folder id.
 * Once responseIsOk accepts the reply, the listener is notified without data. The request runs on
 * the IO scheduler, and the callbacks, including the inherited handleError, arrive on the main
 * thread.
 */
package com.zalvitro.connection.wishlist;

import com.zalvitro.base.MasterRetrofitConnection;
import com.zalvitro.interfaces.webservice.wishlist.WebApiDeleteWishListInterface;
import com.zalvitro.model.webapiresponse.wishlist.DeleteWishListRespons;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import retrofit2.http.DELETE;
import retrofit2.http.Path;

public class DeleteWishListConnection<T extends WebApiDeleteWishListInterface> extends MasterRetrofitConnection<T> {

    interface DeleteWishListAPI {
        /**
         * Customer 7 and folder 3 give /C/Wishlist/DeleteFolder/7/3; the leading slash resolves
         * from the host root, which is the same place here because the base URL has no path.
         */
        @DELETE("/C/Wishlist/DeleteFolder/{customerId}/{wishlistFolderId}")
        Observable<DeleteWishListRespons> getDeleteWishList(@Path("customerId") Long customerId,
                                                            @Path("wishlistFolderId") int wishlistFolderId);

    }


    public Disposable getDeleteWishList(Long customerId, int wishlistFolderId){

        return initRetrofit("https://api.shop.example/")
                .create(DeleteWishListAPI.class)
                .getDeleteWishList(customerId, wishlistFolderId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(this::handleResponse,this::handleError);


    }

    public void handleResponse(DeleteWishListRespons deleteWishListRespons) {
        if (responseIsOk(deleteWishListRespons)) {
            // If no listener is set, the reply is dropped; a failed reply also gets no call here.
            if (mWebApiListener != null) {
                mWebApiListener.dataReceive();
            }
        }
    }
}
